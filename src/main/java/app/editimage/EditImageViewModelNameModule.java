/*
 * Dagger module providing the edit image view model's fully qualified class name as a String
 * binding.
 */
package app.editimage;

import dagger.Provides;

@dagger.Module
public final class EditImageViewModelNameModule {
    private EditImageViewModelNameModule() {
    }

    @Provides
    public static String provideViewModelClassName() {
        return "com.lantatra.toonavatar.ui.home.editImage.EditImageViewModel";
    }
}
