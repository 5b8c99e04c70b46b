package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a map
 * key.
 */
public enum TaskType {
    SIGNALS,
    RENDERER
}
