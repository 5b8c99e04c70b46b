/*
 * Dagger module binding the edit image view model as a ViewModel. Its private constructor keeps it
 * from being instantiated.
 */
package app.editimage;

import androidx.lifecycle.ViewModel;

import com.lantatra.toonavatar.ui.home.editImage.EditImageViewModel;

import dagger.Binds;

@dagger.Module
public abstract class EditImageViewModelModule {
    @Binds
    public abstract ViewModel bindViewModel(EditImageViewModel editImageViewModel);

    private EditImageViewModelModule() {
    }
}
