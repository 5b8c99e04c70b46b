/*
 * Dagger module that registers FragmentComponent as a subcomponent and binds its builder to
 * FragmentBuilder.
 */
package app.di;

import builders.FragmentBuilder;

import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {FragmentComponent.class})
public interface FragmentBindingsModule {
    @Binds
    FragmentBuilder bindFragmentBuilder(FragmentComponent.FragmentComponentBuilder builder);
}
