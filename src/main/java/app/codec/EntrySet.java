/*
 * Set view that creates a fresh SimpleImmutableEntry at each step, pairing a key with map.get(key)
 * as it is at that moment. Size and order come from keys, never from the map.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.Map;

/**
 * The entries of map, one per key of keys, in that order.
 */
public final class EntrySet extends ImmutableSet {
    public final Map map;
    public final RegularImmutableList keys;

    public EntrySet(Map map, RegularImmutableList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final AbstractIterator unmodifiableIterator() {
        return new AbstractIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return this.index < EntrySet.this.keys.size();
            }

            @Override
            public Object next() {
                Object key = EntrySet.this.keys.get(this.index++);
                // Values are read lazily, so a key missing from map yields an entry with a null
                // value.
                return new AbstractMap.SimpleImmutableEntry(key, EntrySet.this.map.get(key));
            }
        };
    }

    @Override
    public final int size() {
        return this.keys.size();
    }
}
