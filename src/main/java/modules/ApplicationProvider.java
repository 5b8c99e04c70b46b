/*
 * Static helper that asks Hilt's ApplicationContextModule factory for the Application the given
 * module holds; it creates nothing itself.
 */
package modules;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class ApplicationProvider {
    private ApplicationProvider() {
    }

    public static Application provideApplication(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }
}
