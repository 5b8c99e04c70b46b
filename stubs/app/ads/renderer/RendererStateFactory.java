package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class RendererStateFactory extends WiringFactory {
    public static final RendererStateFactory INSTANCE = new RendererStateFactory();

    public RendererStateFactory(Object... inputs) {
    }
}
