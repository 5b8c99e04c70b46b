/*
 * An empty Dagger module interface; it contributes no bindings.
 */
package entry;

@dagger.Module
public interface EntryPointModule {
}
