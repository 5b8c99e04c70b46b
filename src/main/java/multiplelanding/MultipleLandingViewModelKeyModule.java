/*
 * Dagger module that provides MultipleLandingViewModel's fully qualified class name as a String
 * value.
 */
package multiplelanding;

import dagger.Provides;

@dagger.Module
public final class MultipleLandingViewModelKeyModule {
    private MultipleLandingViewModelKeyModule() {
    }

    @Provides
    public static String provideKey() {
        return "com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingViewModel";
    }
}
