package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class BidStateFactory extends WiringFactory {
    public static final BidStateFactory INSTANCE = new BidStateFactory();

    public BidStateFactory(Object... inputs) {
    }
}
