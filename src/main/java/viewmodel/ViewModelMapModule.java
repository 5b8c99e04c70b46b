/*
 * Declares a Dagger module that contributes no bindings.
 */
package viewmodel;

@dagger.Module
public interface ViewModelMapModule {
}
