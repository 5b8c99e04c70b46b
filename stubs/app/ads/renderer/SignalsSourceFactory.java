package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class SignalsSourceFactory extends WiringFactory {
    public static final SignalsSourceFactory INSTANCE = new SignalsSourceFactory();

    public SignalsSourceFactory(Object... inputs) {
    }
}
