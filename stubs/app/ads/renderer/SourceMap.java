package app.ads.renderer;

import java.util.Map;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * MapProviderFactory: sources by key, in insertion order.
 */
public final class SourceMap extends WiringFactory {
    /** Read by the wiring and not used. */
    public static final int SIZE_HINT = 0;

    public static SourceMapBuilder builder(int size) {
        return new SourceMapBuilder(size);
    }

    public final Map sources;

    /**
     * Keeps the map as given, while Dagger wraps it unmodifiable.
     */
    public SourceMap(Map sources) {
        this.sources = sources;
    }
}
