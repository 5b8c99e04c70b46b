/*
 * Dagger module that registers ViewModelComponent and binds its builder to ViewModelBuilder.
 */
package app.di;

import builders.ViewModelBuilder;

import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {ViewModelComponent.class})
public interface ViewModelBindingsModule {
    @Binds
    ViewModelBuilder bindViewModelBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
}
