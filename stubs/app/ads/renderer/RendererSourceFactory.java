package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class RendererSourceFactory extends WiringFactory {
    public static final RendererSourceFactory INSTANCE = new RendererSourceFactory();

    public RendererSourceFactory(Object... inputs) {
    }
}
