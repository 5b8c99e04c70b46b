/*
 * The interface BaseActivity casts the Hilt component to when injecting a HomeActivity.
 */
package home;

import com.lantatra.toonavatar.ui.home.HomeActivity;

public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
