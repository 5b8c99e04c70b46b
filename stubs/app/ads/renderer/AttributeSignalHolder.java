package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * holder of a shared AttributeSignal.
 */
public final class AttributeSignalHolder {
    public static final AttributeSignal INSTANCE = new AttributeSignal();

    private AttributeSignalHolder() {
    }
}
