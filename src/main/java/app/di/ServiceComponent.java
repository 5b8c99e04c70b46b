/*
 * Declares a Dagger subcomponent for services with no modules of its own; its builder takes the
 * Service instance to bind.
 */
package app.di;

import android.app.Service;

import builders.ServiceBuilder;
import generated.GeneratedComponent;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ServiceComponent implements GeneratedComponent {
    @Subcomponent.Builder
    public interface ServiceComponentBuilder extends ServiceBuilder {
        @Override
        ServiceBuilder bindService(@BindsInstance Service service);
    }
}
