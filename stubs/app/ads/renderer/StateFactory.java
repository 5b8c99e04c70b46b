package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class StateFactory extends WiringFactory {
    public StateFactory(Object... inputs) {
    }
}
