package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class SignalCollectorFactory extends WiringFactory {
    public static final SignalCollectorFactory INSTANCE = new SignalCollectorFactory();

    public SignalCollectorFactory(Object... inputs) {
    }
}
