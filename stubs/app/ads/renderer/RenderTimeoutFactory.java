package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class RenderTimeoutFactory extends WiringFactory {
    public static final RenderTimeoutFactory INSTANCE = new RenderTimeoutFactory();

    public RenderTimeoutFactory(Object... inputs) {
    }
}
