/*
 * Dagger module that provides SettingsViewModel's fully qualified class name as a String.
 */
package settings;

import dagger.Provides;

@dagger.Module
public final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {
    }

    @Provides
    public static String provideKey() {
        return "com.lantatra.toonavatar.ui.home.settings.SettingsViewModel";
    }
}
