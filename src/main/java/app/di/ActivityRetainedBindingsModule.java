/*
 * Dagger module that registers ActivityRetainedComponent as a subcomponent and binds its builder
 * to ActivityRetainedBuilder.
 */
package app.di;

import builders.ActivityRetainedBuilder;

import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {ActivityRetainedComponent.class})
public interface ActivityRetainedBindingsModule {
    @Binds
    ActivityRetainedBuilder bindBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
}
