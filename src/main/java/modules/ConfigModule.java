/*
 * Empty Dagger module with no bindings; including it changes nothing in the graph.
 */
package modules;

@dagger.Module
public interface ConfigModule {
}
