/*
 * Empty Dagger module: it adds no bindings to a component that includes it.
 */
package modules;

@dagger.Module
public interface AppModule {
}
