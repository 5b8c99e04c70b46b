package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class MetricsHandlerFactory extends WiringFactory {
    public static final MetricsHandlerFactory INSTANCE = new MetricsHandlerFactory();

    public MetricsHandlerFactory(Object... inputs) {
    }
}
