/*
 * A Dagger module whose one static provider returns CropImageViewModel's fully qualified class
 * name as a plain String.
 */
package cropimage;

import dagger.Provides;

@dagger.Module
public final class CropImageViewModelKeyModule {
    private CropImageViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelClassName() {
        return "com.lantatra.toonavatar.ui.home.cropImage.CropImageViewModel";
    }
}
