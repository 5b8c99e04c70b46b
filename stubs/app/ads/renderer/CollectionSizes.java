package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * collection sizing.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /**
     * The initial capacity of a hash map for the expected number of entries (Dagger's
     * DaggerCollections).
     */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1 << 30 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
