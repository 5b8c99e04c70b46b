package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class TimerSourceFactory extends WiringFactory {
    public static final TimerSourceFactory INSTANCE = new TimerSourceFactory();

    public TimerSourceFactory(Object... inputs) {
    }
}
