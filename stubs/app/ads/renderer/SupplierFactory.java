package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the type
 * of ConstantFactory's results.
 */
public interface SupplierFactory extends InstanceSource {
}
