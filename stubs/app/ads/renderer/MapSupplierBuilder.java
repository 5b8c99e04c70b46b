package app.ads.renderer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * builder of MapSupplierFactory. It keeps the insertion order.
 */
public final class MapSupplierBuilder {
    public final Map entries;

    public MapSupplierBuilder(int size) {
        this.entries = new LinkedHashMap(CollectionSizes.capacityFor(size));
    }

    public MapSupplierBuilder put(String key, InstanceSupplier value) {
        // A null key is accepted here, unlike Dagger, which rejects it.
        this.entries.put(key, Objects.requireNonNull(value, "provider"));
        return this;
    }

    public MapSupplierFactory build() {
        return new MapSupplierFactory(this.entries);
    }
}
