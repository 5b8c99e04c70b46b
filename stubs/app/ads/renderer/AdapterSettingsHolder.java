package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a holder
 * of shared settings. get() gives a source of its one instance.
 */
public final class AdapterSettingsHolder {
    private static final FixedSource SOURCE = FixedInstance.of(new AdapterSettingsHolder());

    private AdapterSettingsHolder() {
    }

    public static FixedSource get() {
        return SOURCE;
    }
}
