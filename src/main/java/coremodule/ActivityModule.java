/*
 * An empty Dagger module interface; it contributes no bindings.
 */
package coremodule;

@dagger.Module
public interface ActivityModule {
}
