package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class BannerStateFactory extends WiringFactory {
    public BannerStateFactory(Object... inputs) {
    }
}
