package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class ClientFilterFactory extends WiringFactory {
    public static final ClientFilterFactory INSTANCE = new ClientFilterFactory();

    public ClientFilterFactory(Object... inputs) {
    }
}
