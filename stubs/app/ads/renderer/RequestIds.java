package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * creator of RequestIdFactory.
 */
public final class RequestIds {
    private RequestIds() {
    }

    public static RequestIdFactory create() {
        return new RequestIdFactory();
    }
}
