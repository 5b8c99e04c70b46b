package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class SignalsTaskFactory extends WiringFactory {
    public static final SignalsTaskFactory INSTANCE = new SignalsTaskFactory();

    public SignalsTaskFactory(Object... inputs) {
    }
}
