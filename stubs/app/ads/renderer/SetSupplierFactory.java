package app.ads.renderer;

import java.util.List;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * SetFactory: single suppliers and suppliers of collections.
 */
public final class SetSupplierFactory extends WiringFactory {
    /** Read by the wiring and not used. */
    public static final int DEFAULT_SIZE = 0;

    public static inject.SetSupplierBuilder builder(int individualSize, int collectionSize) {
        return new inject.SetSupplierBuilder(individualSize, collectionSize);
    }

    public final List individual;
    public final List collections;

    /**
     * Public in this stub, while Dagger's SetFactory constructor is private and only its builder
     * makes one.
     */
    public SetSupplierFactory(List individual, List collections) {
        this.individual = individual;
        this.collections = collections;
    }
}
