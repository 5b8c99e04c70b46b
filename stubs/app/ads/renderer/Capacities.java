package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * collection sizing.
 */
public final class Capacities {
    private Capacities() {
    }

    public static int forSize(int expectedSize) {
        return CollectionSizes.capacityFor(expectedSize);
    }
}
