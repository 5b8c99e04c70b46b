/*
 * Empty subtype of Hilt's FragmentComponent; it adds no bindings or methods.
 */
package components;

public interface BaseFragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
