/*
 * Dagger module that registers ViewComponent and binds its builder to ViewBuilder.
 */
package app.di;

import builders.ViewBuilder;

import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {ViewComponent.class})
public interface ViewBindingsModule {
    @Binds
    ViewBuilder bindViewBuilder(ViewComponent.ViewComponentBuilder builder);
}
