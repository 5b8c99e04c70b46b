/*
 * Supplies ToonViewModel's fully qualified class name to the graph as a String binding.
 */
package toon;

import dagger.Provides;

@dagger.Module
public final class ToonViewModelKeyModule {
    private ToonViewModelKeyModule() {
    }

    @Provides
    public static String provideKey() {
        return "com.lantatra.toonavatar.ui.home.toon.ToonViewModel";
    }
}
