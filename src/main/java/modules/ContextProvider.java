/*
 * Static helper returning the Context held by the given ApplicationContextModule, through Hilt's
 * own factory method rather than a separate lookup.
 */
package modules;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context provideContext(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
