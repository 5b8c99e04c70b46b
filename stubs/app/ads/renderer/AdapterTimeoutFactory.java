package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class AdapterTimeoutFactory extends WiringFactory {
    public AdapterTimeoutFactory(Object... inputs) {
    }

    public static AdapterTimeoutFactory create() {
        return new AdapterTimeoutFactory();
    }
}
