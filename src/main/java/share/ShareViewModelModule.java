package share;

import androidx.lifecycle.ViewModel;

import com.lantatra.toonavatar.ui.home.share.ShareViewModel;

import dagger.Binds;

/**
 * Binds ShareViewModel as a ViewModel for Dagger injection.
 */
@dagger.Module
public abstract class ShareViewModelModule {
    private ShareViewModelModule() {}

    @Binds
    public abstract ViewModel bindShareViewModel(ShareViewModel shareViewModel);
}
