/*
 * Empty subtype of Hilt's ViewModelComponent; it adds no bindings or methods.
 */
package components;

public interface BaseViewModelComponent extends dagger.hilt.android.components.ViewModelComponent {
}
