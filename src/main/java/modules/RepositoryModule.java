/*
 * Empty Dagger module; a component including it gains no bindings from it.
 */
package modules;

@dagger.Module
public interface RepositoryModule {
}
