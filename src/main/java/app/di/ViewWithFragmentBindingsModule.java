/*
 * Dagger module that registers ViewWithFragmentComponent and binds its builder to
 * ViewWithFragmentBuilder.
 */
package app.di;

import builders.ViewWithFragmentBuilder;

import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {ViewWithFragmentComponent.class})
public interface ViewWithFragmentBindingsModule {
    @Binds
    ViewWithFragmentBuilder bindBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
}
