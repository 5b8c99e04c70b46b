/*
 * Holds a multimap's backing map and a running count of all values across its collections. The
 * static helpers let other classes adjust that count as they add or remove values.
 */
package app.encoding;

import java.util.Map;

/**
 * A multimap kept as a map from key to collection, with a running total of the values (Guava's
 * AbstractMapBasedMultimap). map hides the asMap cache of AbstractMultiValueMap: it is the
 * backing map.
 */
public abstract class MultimapStore extends AbstractMultiValueMap {
    public transient Map map;
    /**
     * This is not derived from map, so it stays correct only while every change to a collection is
     * matched by one of these helpers.
     */
    public transient int totalSize;

    public static void incrementTotalSize(MultimapStore store) {
        store.totalSize++;
    }

    public static void decrementTotalSize(MultimapStore store) {
        store.totalSize--;
    }

    public static void addToTotalSize(MultimapStore store, int delta) {
        store.totalSize += delta;
    }

    public static void subtractFromTotalSize(MultimapStore store, int delta) {
        store.totalSize -= delta;
    }
}
