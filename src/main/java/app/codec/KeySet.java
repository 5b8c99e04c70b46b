/*
 * Presents keys as an ImmutableSet by handing size() and iteration to one RegularImmutableList,
 * built once in the constructor over the given array, offset 0 and length size.
 */
package app.codec;

import java.util.Map;

/**
 * The keys of map: the even slots of its alternating key and value array.
 */
public final class KeySet extends ImmutableSet {
    public final Map map;
    public final RegularImmutableList keys;

    public KeySet(Map map, Object[] alternatingKeysAndValues, int size) {
        this.map = map;
        this.keys = new RegularImmutableList(alternatingKeysAndValues, 0, size);
    }

    @Override
    public final AbstractIterator unmodifiableIterator() {
        // Iteration follows the list's order, so the set keeps the order of the backing array.
        return this.keys.unmodifiableIterator();
    }

    @Override
    public final int size() {
        return this.keys.size();
    }
}
