/*
 * Presents a map view's entries as a set and hands size, emptiness and clearing to backingMap.
 * Membership compares an entry's value with the map's value for its key. Removal and the fallback
 * paths of retainAll rewrite the underlying multimap's entries by key, so these paths need
 * backingMap to be a MultimapAsMap.
 */
package app.encoding;

import checks.Arguments;
import collect.SetOps;
import common.ObjectUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class EntrySetView extends BaseSet {
    public abstract Map backingMap();

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public boolean contains(Object obj) {
        // Example: for an entry (k, v), the result is true when map.get(k) equals v. A get that
        // throws ClassCastException or NullPointerException leaves value null.
        boolean found = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Map map = backingMap();
            Objects.requireNonNull(map);
            Object value = null;
            try {
                value = map.get(key);
            } catch (ClassCastException | NullPointerException e) {
                // Keys the map rejects count as absent.
            }
            if (ObjectUtils.areEqual(value, entry.getValue())) {
                if (value == null) {
                    // A null value only matches when the key is really present.
                    Map submap = ((MultimapAsMap) backingMap()).submap;
                    Objects.requireNonNull(submap);
                    boolean present = false;
                    try {
                        present = submap.containsKey(key);
                    } catch (ClassCastException | NullPointerException e) {
                        // Keys the map rejects count as absent.
                    }
                    if (present) {
                        return true;
                    }
                } else {
                    found = true;
                }
            }
        }
        return found;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public boolean remove(Object obj) {
        // The contains check makes sure the whole entry matches before any multimap entry is
        // touched. An entry whose value differs leaves the map unchanged and returns false.
        if (!contains(obj) || !(obj instanceof Map.Entry)) {
            return false;
        }
        Object key = ((Map.Entry) obj).getKey();
        // Every multimap entry under the key goes, as the key's whole collection was the entry.
        return ((MultimapAsMap) backingMap()).multimap.entries().removeIf(each -> Objects.equals(((Map.Entry) each).getKey(), key));
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            // If the bulk helper throws UnsupportedOperationException, each element is removed one
            // at a time. The results are ORed, so true means at least one removal happened.
            return SetOps.removeAllImpl(this, collection);
        } catch (UnsupportedOperationException e) {
            Iterator iterator = collection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= remove(iterator.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Capacity large enough to hold every key without rehashing.
            int size = collection.size();
            // Below 3, a negative size is rejected and the capacity is size + 1.
            if (size < 3) {
                Arguments.checkNonNegative(size, "expectedSize");
                size++;
            } else {
                // Example: 10 keys gives (int)(10 / 0.75 + 1) = 14. At 2^30 or more, the capacity
                // stops at Integer.MAX_VALUE.
                size = size < 1073741824 ? (int) ((((float) size) / 0.75f) + 1.0f) : Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet<>(size);
            for (Object obj : collection) {
                // A key is kept only when its whole entry matches. A key given with a differing
                // value is not kept, so all of its multimap entries are removed.
                if (contains(obj) && obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    hashSet.add(entry.getKey());
                }
            }
            // The multimap keeps only the entries whose key is in that set.
            return ((MultimapAsMap) backingMap()).multimap.entries().removeIf(each -> !hashSet.contains(((Map.Entry) each).getKey()));
        }
    }

    @Override
    public final int size() {
        return backingMap().size();
    }
}
