package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * provider type (javax.inject.Provider under another name).
 */
public interface InstanceSupplier extends javax.inject.Provider {
}
