/*
 * Empty subtype of Hilt's ActivityComponent; it adds no bindings or methods.
 */
package components;

public interface BaseActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
