/*
 * Dagger module binding HomeViewModel as a ViewModel, so it can be requested through the ViewModel
 * type.
 */
package home;

import androidx.lifecycle.ViewModel;

import com.lantatra.toonavatar.ui.home.HomeViewModel;

import dagger.Binds;

@dagger.Module
public abstract class HomeViewModelModule {
    private HomeViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(HomeViewModel viewModel);
}
