package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: an
 * executor source. shared() gives the shared one.
 */
public final class ExecutorSource {
    private static final ExecutorSource SHARED = new ExecutorSource();

    public static ExecutorSource shared() {
        return SHARED;
    }
}
