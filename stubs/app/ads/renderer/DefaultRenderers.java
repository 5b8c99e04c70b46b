package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * holder of a shared DefaultRendererFactory.
 */
public final class DefaultRenderers {
    public static final DefaultRendererFactory INSTANCE = new DefaultRendererFactory();

    private DefaultRenderers() {
    }
}
