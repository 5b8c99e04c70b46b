package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class SecondStageHandlerFactory extends WiringFactory {
    public static final SecondStageHandlerFactory INSTANCE = new SecondStageHandlerFactory();

    public SecondStageHandlerFactory(Object... inputs) {
    }
}
