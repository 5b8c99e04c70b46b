package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class MeasurementClientFactory extends WiringFactory {
    public MeasurementClientFactory(Object... inputs) {
    }
}
