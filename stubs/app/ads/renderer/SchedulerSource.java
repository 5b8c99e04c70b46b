package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: an
 * executor source. shared() gives the shared one.
 */
public final class SchedulerSource {
    private static final SchedulerSource SHARED = new SchedulerSource();

    public static SchedulerSource shared() {
        return SHARED;
    }
}
