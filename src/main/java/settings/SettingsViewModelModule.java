/*
 * Dagger module binding SettingsViewModel as a ViewModel, so the settings view model can be
 * requested through that type.
 */
package settings;

import androidx.lifecycle.ViewModel;

import com.lantatra.toonavatar.ui.home.settings.SettingsViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SettingsViewModelModule {
    private SettingsViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(SettingsViewModel viewModel);
}
