package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * holder of a shared TimeSourceFactory.
 */
public final class TimeSources {
    public static final TimeSourceFactory DEFAULT = new TimeSourceFactory();

    private TimeSources() {
    }
}
