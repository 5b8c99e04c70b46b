/*
 * Dagger module, never instantiated, that provides ShareViewModel's fully qualified class name as
 * a String.
 */
package share;

import dagger.Provides;

@dagger.Module
public final class ShareViewModelKeyModule {
    private ShareViewModelKeyModule() {}

    @Provides
    public static String provideShareViewModelKey() {
        return "com.lantatra.toonavatar.ui.home.share.ShareViewModel";
    }
}
