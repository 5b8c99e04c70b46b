/*
 * Dagger module binding MultipleLandingViewModel as a ViewModel, so the landing's view model can
 * be requested through the plain ViewModel type.
 */
package multiplelanding;

import androidx.lifecycle.ViewModel;

import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MultipleLandingViewModelModule {
    private MultipleLandingViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(MultipleLandingViewModel viewModel);
}
