package share;

import androidx.lifecycle.i0_2;

import com.lantatra.toonavatar.ui.home.share.ShareViewModel;

import dagger.Binds;

/**
 * Binds ShareViewModel as the i0_2 type for Dagger injection.
 */
@dagger.Module
public abstract class ShareViewModelModule {
    private ShareViewModelModule() {}

    @Binds
    public abstract i0_2 bindShareViewModel(ShareViewModel shareViewModel);
}
