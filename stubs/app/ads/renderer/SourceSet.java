package app.ads.renderer;

import java.util.List;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * SetFactory: single sources and sources of collections.
 */
public final class SourceSet extends WiringFactory {
    /** Read by the wiring and not used. */
    public static final int SIZE_HINT = 0;

    public static wiring.SourceSetBuilder builder(int individualSize, int collectionSize) {
        return new wiring.SourceSetBuilder(individualSize, collectionSize);
    }

    public final List individual;
    public final List collections;

    /**
     * Public in this stub, while Dagger's SetFactory constructor is private and only its builder
     * makes one.
     */
    public SourceSet(List individual, List collections) {
        this.individual = individual;
        this.collections = collections;
    }
}
