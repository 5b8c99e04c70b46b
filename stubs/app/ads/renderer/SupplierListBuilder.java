package app.ads.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * builder of SupplierList.
 */
public final class SupplierListBuilder {
    public final List items = new ArrayList();

    public SupplierListBuilder add(InstanceSupplier item) {
        this.items.add(item);
        return this;
    }

    public SupplierList build() {
        return new SupplierList(this.items);
    }
}
