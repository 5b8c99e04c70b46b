/*
 * Empty subtype of Hilt's ActivityRetainedComponent; it adds no bindings or methods.
 */
package components;

public interface BaseActivityRetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
