package app.ads.renderer;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * DoubleCheck. It passes to the served one.
 */
public final class Memoizer {
    private Memoizer() {
    }

    public static InstanceSource memoize(InstanceSupplier source) {
        Provider once = DoubleCheck.provider(source);
        return once::get;
    }
}
