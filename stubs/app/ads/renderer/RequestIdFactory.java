package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class RequestIdFactory extends WiringFactory {
    public static final RequestIdFactory INSTANCE = new RequestIdFactory();

    public RequestIdFactory(Object... inputs) {
    }
}
