package wiring;

import app.ads.renderer.InstanceSupplier;
import app.ads.renderer.SourceSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * builder of SourceSet. It keeps single and collection entries apart, each in order.
 */
public final class SourceSetBuilder {
    public final List individual;
    public final List collections;

    public SourceSetBuilder(int individualSize, int collectionSize) {
        this.individual = new ArrayList(individualSize);
        this.collections = new ArrayList(collectionSize);
    }

    public SourceSetBuilder add(InstanceSupplier source) {
        this.individual.add(source);
        return this;
    }

    public SourceSetBuilder addAll(InstanceSupplier source) {
        this.collections.add(source);
        return this;
    }

    public SourceSet build() {
        return new SourceSet(this.individual, this.collections);
    }
}
