/*
 * Declares a Dagger module with no bindings of its own.
 */
package viewmodel;

@dagger.Module
public interface ActivityViewModelModule {
}
