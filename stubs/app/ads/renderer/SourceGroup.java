package app.ads.renderer;

import java.util.List;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a list
 * of sources.
 */
public final class SourceGroup extends WiringFactory {
    public static SourceGroupBuilder builder() {
        return new SourceGroupBuilder();
    }

    public final List sources;

    public SourceGroup(List sources) {
        this.sources = sources;
    }
}
