/*
 * Dagger module that registers ServiceComponent as a subcomponent and binds its builder to
 * ServiceBuilder.
 */
package app.di;

import builders.ServiceBuilder;

import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {ServiceComponent.class})
public interface ServiceBindingsModule {
    @Binds
    ServiceBuilder bindServiceBuilder(ServiceComponent.ServiceComponentBuilder builder);
}
