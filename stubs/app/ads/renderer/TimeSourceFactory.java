package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class TimeSourceFactory extends WiringFactory {
    public TimeSourceFactory(Object... inputs) {
    }

    public static TimeSourceFactory create() {
        return new TimeSourceFactory();
    }
}
