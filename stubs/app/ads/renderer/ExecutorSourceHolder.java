package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * holder of a shared ExecutorSource.
 */
public final class ExecutorSourceHolder {
    public static final ExecutorSource INSTANCE = new ExecutorSource();

    private ExecutorSourceHolder() {
    }
}
