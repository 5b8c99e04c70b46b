package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a type
 * the components hand out.
 */
public interface RequestComponent {
}
