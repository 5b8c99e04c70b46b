/*
 * Empty Dagger module: it declares no bindings or includes of its own.
 */
package modules;

@dagger.Module
public interface DataModule {
}
