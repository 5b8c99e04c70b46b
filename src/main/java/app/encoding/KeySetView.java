/*
 * Live set of a map's keys. Membership, size, emptiness, clearing and removal all act on the map
 * directly, and iteration walks the map's entry set through KeyIterator.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class KeySetView extends BaseSet {
    public final Map map;

    public KeySetView(Map map) {
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(this.map.entrySet().iterator());
    }

    @Override
    public boolean remove(Object obj) {
        // The contains check makes remove return false for an absent key without calling
        // map.remove.
        if (!contains(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
