package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * provider type as RenderRegistry sees it. provide() is get().
 */
public interface InstanceSource extends InstanceSupplier {
    default Object provide() {
        return get();
    }
}
