package app.di;

import android.app.Application;

import com.lantatra.toonavatar.App;

import generated.ComponentManager;

/**
 * Only an App subclass may extend this, because onCreate casts itself to App and throws
 * ClassCastException otherwise.
 */
public abstract class ComponentApplication extends Application implements ComponentManager {

    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {});

    @Override
    public final Object generatedComponent() {
        return componentManager.g();
    }

    @Override
    public void onCreate() {
        // Inject the application only once, before the rest of onCreate runs.
        if (!injected) {
            injected = true;
            ((AppInjector) componentManager.g()).inject((App) this);
        }
        super.onCreate();
    }
}
