package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class RendererTaskFactory extends WiringFactory {
    public static final RendererTaskFactory INSTANCE = new RendererTaskFactory();

    public RendererTaskFactory(Object... inputs) {
    }
}
