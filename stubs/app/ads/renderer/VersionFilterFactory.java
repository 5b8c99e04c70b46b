package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class VersionFilterFactory extends WiringFactory {
    public static final VersionFilterFactory INSTANCE = new VersionFilterFactory();

    public VersionFilterFactory(Object... inputs) {
    }
}
