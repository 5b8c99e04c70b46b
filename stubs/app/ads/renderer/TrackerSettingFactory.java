package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class TrackerSettingFactory extends WiringFactory {
    public TrackerSettingFactory(Object... inputs) {
    }
}
