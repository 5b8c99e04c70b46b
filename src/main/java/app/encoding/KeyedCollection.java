/*
 * Keeps store in its own MultimapStore field besides passing it, with key, delegate and parent, to
 * NestedCollection.
 */
package app.encoding;

import java.util.List;

/**
 * A multimap's value list for one key (Guava's WrappedList); store is its multimap.
 */
public class KeyedCollection extends NestedCollection {
    public final MultimapStore store;

    public KeyedCollection(MultimapStore store, Object key, List delegate, NestedCollection parent) {
        super(store, key, delegate, parent);
        this.store = store;
    }
}
