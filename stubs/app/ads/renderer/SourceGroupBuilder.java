package app.ads.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * builder of SourceGroup.
 */
public final class SourceGroupBuilder {
    public final List items = new ArrayList();

    public SourceGroupBuilder add(InstanceSupplier item) {
        this.items.add(item);
        return this;
    }

    public SourceGroup build() {
        return new SourceGroup(this.items);
    }
}
