/*
 * Exercises the shaded immutable lists and map from app/codec and their app/encoding twins, then
 * the multimap view classes through a small list-backed multimap. assertBadIndex compares the
 * IndexOutOfBoundsException message exactly, so any change of wording in the bounds checks fails
 * the test. The multimap test reuses the same objects across its steps, so each assertion depends
 * on the changes before it, with totalSize tracked through adds, iterator inserts and removals.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.codec.ImmutableList;
import app.codec.RegularImmutableList;
import app.codec.SingletonImmutableMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/**
 * The shaded Guava pieces: list views keep order and bounds and fail on a bad index with Guava's
 * message; the multimap views write through to the multimap and keep its total.
 */
public class ShadedCollectionsTest {
    static void assertBadIndex(String message, Runnable call) {
        assertEquals(message, assertThrows(IndexOutOfBoundsException.class, call::run).getMessage());
    }

    @Test
    public void immutableListsKeepOrderAndBounds() {
        // wrap takes a backing array and a size. The array has five slots but the size is 4, so
        // the trailing null lies outside the list.
        ImmutableList list = ImmutableList.wrap(new Object[] {"a", "b", "c", "d", null}, 4);
        assertEquals(Arrays.asList("a", "b", "c", "d"), new ArrayList(list));
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        // The hash matches a java.util list of the same elements, as the List contract requires.
        assertEquals(Arrays.asList("a", "b", "c", "d").hashCode(), list.hashCode());
        assertEquals(2, list.indexOf("c"));
        assertBadIndex("index (4) must be less than size (4)", () -> list.get(4));
        assertBadIndex("index (-1) must not be negative", () -> list.get(-1));
        // subList(1, 3) covers indexes 1 and 2 and renumbers them from 0. So sub.subList(1, 2) is
        // c, and sub.get(2) fails against size 2.
        ImmutableList sub = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), sub);
        assertEquals(Arrays.asList("c"), sub.subList(1, 2));
        assertBadIndex("index (2) must be less than size (2)", () -> sub.get(2));
        assertBadIndex("end index (5) must not be greater than size (4)", () -> list.subList(1, 5));
        assertBadIndex("index (5) must not be greater than size (4)", () -> list.listIterator(5));
        // Starting at index 4, equal to the size, is allowed. previous() returns d and leaves
        // nextIndex at 3, while 5 was rejected above.
        ListIterator it = list.listIterator(4);
        assertEquals("d", it.previous());
        assertEquals(3, it.nextIndex());
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "x"));
        // An empty array with size 0 gives an iterator with no elements.
        assertFalse(ImmutableList.wrap(new Object[0], 0).iterator().hasNext());
        // Alternating key/value slots: offset 1 reads the values.
        RegularImmutableList values = new RegularImmutableList(new Object[] {"k1", 1, "k2", 2}, 1, 2);
        assertEquals(Arrays.asList(1, 2), values);
        assertBadIndex("index (2) must be less than size (2)", () -> values.get(2));
        // Key and value share one array with size 1. Equality and both views must match a
        // one-entry java.util map.
        SingletonImmutableMap map = new SingletonImmutableMap(new Object[] {"k", "v"}, 1);
        assertEquals("v", map.get("k"));
        assertEquals(Map.of("k", "v"), map);
        assertEquals(Set.of("k"), map.keySet());
        assertEquals(List.of("v"), new ArrayList(map.values()));
        // app/encoding's twins.
        ImmutableObjectArray array = new ImmutableObjectArray(new Object[] {1, 2, 3}, 2);
        assertEquals(Arrays.asList(1, 2), array);
        assertBadIndex("index (2) must be less than size (2)", () -> array.get(2));
        // Offset 0 steps through the same alternating layout and reads slots 0 and 2, the keys.
        ImmutableSubList pairs = new ImmutableSubList(new Object[] {"k1", 1, "k2", 2}, 0, 2);
        assertEquals(Arrays.asList("k1", "k2"), pairs);
        assertBadIndex("index (-1) must not be negative", () -> pairs.get(-1));
    }

    /** A list multimap over a LinkedHashMap, as Guava's ArrayListMultimap. */
    static final class ListMultimap extends MultimapStore {
        /**
         * A LinkedHashMap keeps keys in insertion order, which the toString assertions rely on.
         */
        ListMultimap() {
            ((MultimapStore) this).map = new LinkedHashMap();
        }

        /**
         * Returns a view even for an absent key, backed by a fresh ArrayList. The assertions below
         * show that adding through it registers the key.
         */
        KeyedCollection get(Object key) {
            List values = (List) ((MultimapStore) this).map.get(key);
            return new KeyedCollection(this, key, values != null ? values : new ArrayList(), null);
        }

        /**
         * Backs asMap() with a MultimapAsMap over the live backing map, so later changes show
         * through it.
         */
        @Override
        public Map createMap() {
            return new MultimapAsMap(this, ((MultimapStore) this).map);
        }

        @Override
        public Set createEntrySet() {
            return null;
        }

        /**
         * Looks up the key's collection directly, so an absent key gives false rather than an
         * exception.
         */
        @Override
        public boolean containsEntry(Object key, Object value) {
            Collection values = (Collection) ((MultimapStore) this).map.get(key);
            return values != null && values.contains(value);
        }
    }

    @Test
    public void multimapViewsWriteThroughAndKeepOrder() {
        ListMultimap multimap = new ListMultimap();
        KeyedCollection a = multimap.get("a");
        a.add(1);
        a.addAll(Arrays.asList(2, 3));
        multimap.get("b").add(9);
        // totalSize counts values across all keys: 3 under a plus 1 under b makes 4.
        assertEquals(4, multimap.totalSize);
        assertEquals("{a=[1, 2, 3], b=[9]}", multimap.toString());
        assertTrue(multimap.containsEntry("a", 2));
        // The iterator starts at index 1. next() returns 2, and add(5) inserts at index 2, right
        // after it, raising totalSize to 5.
        WrappedListIterator it = new WrappedListIterator(a, 1);
        assertEquals(2, it.next());
        it.add(5);
        assertEquals(Arrays.asList(1, 2, 5, 3), new ArrayList(a));
        assertEquals(5, multimap.totalSize);
        // A start index of 5 is past the list's size of 4.
        assertThrows(IndexOutOfBoundsException.class, () -> new WrappedListIterator(a, 5));
        // Removing the last value of a key takes the key out of the map.
        KeyedCollection b = multimap.get("b");
        Iterator bIt = b.iterator();
        bIt.next();
        // Removing b's only value lowers totalSize from 5 to 4.
        bIt.remove();
        assertEquals("{a=[1, 2, 5, 3]}", multimap.toString());
        assertEquals(4, multimap.totalSize);
        // A view whose list was replaced under it fails.
        KeyedCollection stale = multimap.get("a");
        Iterator staleIt = stale.iterator();
        stale.delegate = new ArrayList(List.of(7));
        assertThrows(ConcurrentModificationException.class, staleIt::next);
        // Key and entry views of a map, and a compact map's values, in insertion order.
        Map map = new LinkedHashMap(Map.of("x", 1));
        map.put("y", 2);
        // KeySetView follows the LinkedHashMap's order, and its remove deletes the entry from the
        // underlying map.
        KeySetView keys = new KeySetView(map);
        assertEquals(Arrays.asList("x", "y"), new ArrayList(keys));
        assertTrue(keys.remove("x"));
        assertEquals(Map.of("y", 2), map);
        // Supplies the multimap's asMap view as the backing map and iterates over its entries.
        EntrySetView entries = new EntrySetView() {
            @Override
            public Map backingMap() {
                return multimap.asMap();
            }

            @Override
            public Iterator iterator() {
                return backingMap().entrySet().iterator();
            }
        };
        // contains matches a key together with its whole current value list; a different list for
        // the same key does not match.
        assertTrue(entries.contains(Map.entry("a", Arrays.asList(1, 2, 5, 3))));
        assertFalse(entries.contains(Map.entry("a", Arrays.asList(1))));
        // Only key a remains after b's removal, so the view holds one entry.
        assertEquals(1, entries.size());
        // A whole key's entry, removed or retained through the view, acts on the multimap's entries
        // under that key; here the base retainAll can't remove (its iterator is read-only).
        ListMultimap flat = new ListMultimap();
        flat.get("a").addAll(Arrays.asList(1, 2));
        flat.get("b").add(9);
        // entrySet is filled by hand with the three flat pairs, so the assertions can see which
        // pairs the view's retainAll and remove drop.
        flat.entrySet = new LinkedHashSet(Arrays.asList(Map.entry("a", 1), Map.entry("a", 2), Map.entry("b", 9)));
        EntrySetView byKey = new EntrySetView() {
            @Override
            public Map backingMap() {
                return flat.asMap();
            }

            @Override
            public Iterator iterator() {
                return Collections.unmodifiableSet(backingMap().entrySet()).iterator();
            }
        };
        // Retaining only a's full entry keeps (a, 1) and (a, 2) and drops (b, 9). retainAll
        // returns true because something changed.
        assertTrue(byKey.retainAll(Arrays.asList(Map.entry("a", Arrays.asList(1, 2)))));
        assertEquals(Set.of(Map.entry("a", 1), Map.entry("a", 2)), flat.entrySet);
        // Removing a's whole entry clears both of its pairs, leaving entrySet empty.
        assertTrue(byKey.remove(Map.entry("a", Arrays.asList(1, 2))));
        assertTrue(flat.entrySet.isEmpty());
        ItemProvider compact = new ItemProvider();
        compact.put("p", 1);
        compact.put("q", 2);
        // A repeated put replaces p's value but keeps p's first position, so the values read 3, 2
        // and the keys read p, q.
        compact.put("p", 3);
        assertEquals(Arrays.asList(3, 2), new ArrayList(new MapValuesView(compact)));
        assertEquals(Arrays.asList("p", "q"), new ArrayList(compact.keySet()));
    }
}
