package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * holder of a shared WebViewOptions.
 */
public final class WebViewOptionsHolder {
    public static final WebViewOptions INSTANCE = new WebViewOptions();

    private WebViewOptionsHolder() {
    }
}
