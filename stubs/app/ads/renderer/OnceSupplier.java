package app.ads.renderer;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * SingleCheck. It passes to the served one.
 */
public final class OnceSupplier {
    private OnceSupplier() {
    }

    public static InstanceSupplier wrap(InstanceSupplier source) {
        Provider once = SingleCheck.provider(source);
        return once::get;
    }
}
