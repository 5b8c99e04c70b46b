/*
 * Empty Dagger module that contributes nothing to any component including it.
 */
package modules;

@dagger.Module
public interface StorageModule {
}
