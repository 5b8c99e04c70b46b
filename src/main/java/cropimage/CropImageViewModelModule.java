/*
 * @Binds hands out an injected CropImageViewModel wherever this component is asked for a
 * ViewModel; the module itself is never instantiated.
 */
package cropimage;

import androidx.lifecycle.ViewModel;

import com.lantatra.toonavatar.ui.home.cropImage.CropImageViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CropImageViewModelModule {
    private CropImageViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(CropImageViewModel viewModel);
}
