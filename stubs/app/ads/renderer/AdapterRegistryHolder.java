package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a holder
 * of shared settings. get() gives a source of its one instance.
 */
public final class AdapterRegistryHolder {
    private static final FixedSource SOURCE = FixedInstance.of(new AdapterRegistryHolder());

    private AdapterRegistryHolder() {
    }

    public static FixedSource get() {
        return SOURCE;
    }
}
