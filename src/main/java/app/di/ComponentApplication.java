/*
 * Base Application that owns the root singleton component and injects itself during onCreate. The
 * component manager builds a SingletonComponentImpl from this application's context when the
 * component is first requested. onCreate casts that component to AppInjector and injects the App
 * before calling super.onCreate().
 */
package app.di;

import android.app.Application;

import com.lantatra.toonavatar.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import generated.ComponentManager;

public abstract class ComponentApplication extends Application implements ComponentManager {

    public boolean injected = false;

    /**
     * The supplier wraps this application in ApplicationContextModule, so the singleton component
     * gets its application context from here.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() { public Object get() { return new SingletonComponentImpl(new ApplicationContextModule(ComponentApplication.this)); } });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject the application only once, before the rest of onCreate runs.
        if (!injected) {
            injected = true;
            ((AppInjector) componentManager.generatedComponent()).inject((App) this);
        }
        super.onCreate();
    }
}
