package inject;

import app.ads.renderer.InstanceSupplier;
import app.ads.renderer.SetSupplierFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * builder of SetSupplierFactory. It keeps single and collection entries apart, each in order.
 */
public final class SetSupplierBuilder {
    public final List individual;
    public final List collections;

    public SetSupplierBuilder(int individualSize, int collectionSize) {
        this.individual = new ArrayList(individualSize);
        this.collections = new ArrayList(collectionSize);
    }

    public SetSupplierBuilder addSupplier(InstanceSupplier source) {
        this.individual.add(source);
        return this;
    }

    public SetSupplierBuilder addCollectionSupplier(InstanceSupplier source) {
        this.collections.add(source);
        return this;
    }

    public SetSupplierFactory build() {
        return new SetSupplierFactory(this.individual, this.collections);
    }
}
