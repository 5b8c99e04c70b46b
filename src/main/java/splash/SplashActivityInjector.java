/*
 * Declares the one call through which a component injects a SplashActivity.
 */
package splash;

import com.lantatra.toonavatar.ui.splash.SplashActivity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
