package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class ClockFactory extends WiringFactory {
    public static final ClockFactory INSTANCE = new ClockFactory();

    public ClockFactory(Object... inputs) {
    }
}
