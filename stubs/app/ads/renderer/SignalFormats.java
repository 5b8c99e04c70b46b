package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * holder of a shared SignalFormatFactory.
 */
public final class SignalFormats {
    public static final SignalFormatFactory INSTANCE = new SignalFormatFactory();

    private SignalFormats() {
    }
}
