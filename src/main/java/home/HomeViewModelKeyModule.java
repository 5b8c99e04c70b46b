/*
 * Dagger module that provides HomeViewModel's fully qualified class name as a String.
 */
package home;

import dagger.Provides;

@dagger.Module
public final class HomeViewModelKeyModule {
    private HomeViewModelKeyModule() {
    }

    @Provides
    public static String provideKey() {
        return "com.lantatra.toonavatar.ui.home.HomeViewModel";
    }
}
