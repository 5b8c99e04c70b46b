package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * holder of a shared LoaderOptions.
 */
public final class LoaderOptionsHolder {
    public static final LoaderOptions INSTANCE = new LoaderOptions();

    private LoaderOptionsHolder() {
    }
}
