package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class PingQueueFactory extends WiringFactory {
    public static final PingQueueFactory INSTANCE = new PingQueueFactory();

    public PingQueueFactory(Object... inputs) {
    }
}
