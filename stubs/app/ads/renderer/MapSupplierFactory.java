package app.ads.renderer;

import java.util.Map;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * MapProviderFactory: suppliers by key, in insertion order.
 */
public final class MapSupplierFactory extends WiringFactory {
    /** Read by the wiring and not used. */
    public static final int DEFAULT_SIZE = 0;

    public static MapSupplierBuilder builder(int size) {
        return new MapSupplierBuilder(size);
    }

    public final Map suppliers;

    public MapSupplierFactory(Map suppliers) {
        // Stored as given and writable, unlike Dagger's unmodifiable map view.
        this.suppliers = suppliers;
    }
}
