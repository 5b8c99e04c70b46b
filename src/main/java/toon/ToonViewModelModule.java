/*
 * Binds ToonViewModel to the ViewModel type, so a request for ViewModel receives the injected
 * ToonViewModel.
 */
package toon;

import androidx.lifecycle.ViewModel;

import com.lantatra.toonavatar.ui.home.toon.ToonViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ToonViewModelModule {
    private ToonViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(ToonViewModel viewModel);
}
