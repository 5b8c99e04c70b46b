package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class RenderTimingFactory extends WiringFactory {
    public RenderTimingFactory(Object... inputs) {
    }

    public static RenderTimingFactory create() {
        return new RenderTimingFactory();
    }
}
