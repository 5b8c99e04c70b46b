package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a module
 * or value the components are given.
 */
public final class OverlayModule {
}
