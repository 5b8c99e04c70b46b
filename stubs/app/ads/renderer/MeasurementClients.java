package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * creator of MeasurementClientFactory.
 */
public final class MeasurementClients {
    private MeasurementClients() {
    }

    public static MeasurementClientFactory create() {
        return new MeasurementClientFactory();
    }
}
