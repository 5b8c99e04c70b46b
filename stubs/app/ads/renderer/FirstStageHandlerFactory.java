package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class FirstStageHandlerFactory extends WiringFactory {
    public static final FirstStageHandlerFactory INSTANCE = new FirstStageHandlerFactory();

    public FirstStageHandlerFactory(Object... inputs) {
    }
}
