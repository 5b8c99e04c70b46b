package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class SessionFilterFactory extends WiringFactory {
    public static final SessionFilterFactory INSTANCE = new SessionFilterFactory();

    public SessionFilterFactory(Object... inputs) {
    }
}
