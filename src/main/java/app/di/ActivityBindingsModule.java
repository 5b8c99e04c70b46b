/*
 * Dagger module that registers ActivityComponent as a subcomponent and binds its builder to the
 * ActivityBuilder type.
 */
package app.di;

import builders.ActivityBuilder;

import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {ActivityComponent.class})
public interface ActivityBindingsModule {
    @Binds
    ActivityBuilder bindActivityBuilder(ActivityComponent.ActivityComponentBuilder builder);
}
