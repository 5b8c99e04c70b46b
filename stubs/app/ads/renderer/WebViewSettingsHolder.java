package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a holder
 * of shared settings. get() gives a source of its one instance.
 */
public final class WebViewSettingsHolder {
    private static final FixedSource SOURCE = FixedInstance.of(new WebViewSettingsHolder());

    private WebViewSettingsHolder() {
    }

    public static FixedSource get() {
        return SOURCE;
    }
}
