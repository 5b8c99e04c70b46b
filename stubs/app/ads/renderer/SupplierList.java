package app.ads.renderer;

import java.util.List;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a list
 * of suppliers.
 */
public final class SupplierList extends WiringFactory {
    public static SupplierListBuilder builder() {
        return new SupplierListBuilder();
    }

    public final List suppliers;

    public SupplierList(List suppliers) {
        this.suppliers = suppliers;
    }
}
