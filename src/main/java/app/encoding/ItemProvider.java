/*
 * Stores entry i as keys[i] and values[i], using only the first size slots, in insertion order.
 * Lookups scan linearly with Objects.equals, so a null key works and each lookup costs time
 * proportional to size. Putting an existing key overwrites its value in place, while a new key
 * appends. The entry set's iterator comes from IndexedItemFactory, and IndexedItem reads slots
 * through keyAt and valueAt.
 */
package app.encoding;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * An insertion-ordered map over two parallel arrays (the compact form of Guava's CompactHashMap);
 * it never switches to a delegate map, so delegateOrNull() is null.
 */
public class ItemProvider extends AbstractMap {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    public static Object keyAt(ItemProvider provider, int index) {
        return provider.keys[index];
    }

    public static Object valueAt(ItemProvider provider, int index) {
        return provider.values[index];
    }

    public Map delegateOrNull() {
        return null;
    }

    public int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : this.values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = this.values[index];
            this.values[index] = value;
            return old;
        }
        // Full arrays double, e.g. the fifth new key grows 4 slots to 8; the starting capacity of
        // 4 keeps size above 0 here, so doubling always adds room.
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size++] = value;
        return null;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void clear() {
        // Only the used slots are nulled, which drops their references while keeping the capacity.
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new IndexedItemFactory(ItemProvider.this);
            }

            @Override
            public int size() {
                return ItemProvider.this.size;
            }
        };
    }
}
