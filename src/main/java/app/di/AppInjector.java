/*
 * Lets the singleton component inject members into the App instance.
 */
package app.di;

import com.lantatra.toonavatar.App;

public interface AppInjector {
    void inject(App app);
}
