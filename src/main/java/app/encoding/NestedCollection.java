/*
 * Live view of the values stored under one key of a MultimapStore, whose map holds one Collection
 * per key. Each mutator changes the delegate collection, adjusts the store's total size by the net
 * change, then keeps the map in step: putIntoRoot registers the key when the collection becomes
 * non-empty, and removeFromRootIfEmpty drops it when it empties. Views can nest through parent,
 * and then both calls climb to the top view, the only one that touches the map. Methods call
 * refresh first, directly or through size(), so an empty top view re-binds to the map's current
 * collection and a stale nested view fails fast.
 */
package app.encoding;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

public class NestedCollection extends AbstractCollection {
    /**
     * Key under which the top view's collection lives in root.map.
     */
    public final Object key;
    /**
     * Not final because refresh may re-bind a top view to the collection currently stored in the
     * map.
     */
    public Collection delegate;
    public final NestedCollection parent;
    /**
     * Snapshot of the parent's delegate at construction; refresh compares it with the parent's
     * current delegate to detect a re-bind.
     */
    public final Collection parentDelegate;
    public final MultimapStore root;

    public NestedCollection(MultimapStore store, Object key, Collection delegate, NestedCollection parent) {
        this.root = store;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    @Override
    public boolean add(Object obj) {
        refresh();
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        // isEmpty was read before the add, so putIntoRoot runs only on the change from empty to
        // non-empty, such as the first value stored for a key.
        if (add) {
            MultimapStore.incrementTotalSize(this.root);
            if (isEmpty) {
                putIntoRoot();
                return true;
            }
        }
        return add;
    }

    @Override
    public boolean addAll(Collection collection) {
        // An empty argument returns at once, skipping refresh and all size bookkeeping.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            int size2 = this.delegate.size();
            // Adds the net growth, e.g. size 2 to 5 adds 3, which stays correct when the delegate
            // ignores duplicates and grows by less than the argument's size.
            MultimapStore.addToTotalSize(this.root, size2 - size);
            if (size == 0) {
                putIntoRoot();
                return true;
            }
        }
        return addAll;
    }

    /**
     * Stores the collection under its key in the store map; a nested view defers to its parent
     * until the top view, whose delegate is the one keyed in the map.
     */
    void putIntoRoot() {
        NestedCollection nestedCollection = this.parent;
        if (nestedCollection == null) {
            this.root.map.put(this.key, this.delegate);
        } else {
            nestedCollection.putIntoRoot();
        }
    }

    /**
     * Removes the key from the store map once the top view's collection is empty; a nested view
     * forwards the check upward.
     */
    void removeFromRootIfEmpty() {
        NestedCollection nestedCollection = this.parent;
        if (nestedCollection != null) {
            nestedCollection.removeFromRootIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.root.map.remove(this.key);
        }
    }

    @Override
    public void clear() {
        int size = size();
        // size() refreshes first, and an already empty view changes nothing, leaving the map and
        // the total size untouched.
        if (size != 0) {
            this.delegate.clear();
            MultimapStore.subtractFromTotalSize(this.root, size);
            removeFromRootIfEmpty();
        }
    }

    @Override
    public boolean contains(Object obj) {
        refresh();
        return this.delegate.contains(obj);
    }

    @Override
    public boolean containsAll(Collection collection) {
        refresh();
        return this.delegate.containsAll(collection);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits without refresh; otherwise equality is decided by the delegate,
        // so a view can equal a plain collection with the same contents.
        if (obj == this) {
            return true;
        }
        refresh();
        return this.delegate.equals(obj);
    }

    @Override
    public int hashCode() {
        refresh();
        return this.delegate.hashCode();
    }

    @Override
    public Iterator iterator() {
        refresh();
        return new BaseIterator(this);
    }

    @Override
    public boolean remove(Object obj) {
        refresh();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            // Exactly one element left, so the store total drops by one before the key is possibly
            // removed from the map.
            MultimapStore.decrementTotalSize(this.root);
            removeFromRootIfEmpty();
        }
        return remove;
    }

    @Override
    public boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            int size2 = this.delegate.size();
            // size2 - size is negative here, e.g. 5 to 2 gives -3, so addToTotalSize shrinks the
            // store total.
            MultimapStore.addToTotalSize(this.root, size2 - size);
            removeFromRootIfEmpty();
        }
        return removeAll;
    }

    @Override
    public boolean retainAll(Collection collection) {
        // A null argument fails with NullPointerException before size() or the delegate are
        // touched.
        Objects.requireNonNull(collection);
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            int size2 = this.delegate.size();
            MultimapStore.addToTotalSize(this.root, size2 - size);
            removeFromRootIfEmpty();
        }
        return retainAll;
    }

    @Override
    public int size() {
        refresh();
        return this.delegate.size();
    }

    @Override
    public String toString() {
        refresh();
        return this.delegate.toString();
    }

    // Re-attaches to the stored collection and detects changes made through the parent.
    void refresh() {
        NestedCollection nestedCollection = this.parent;
        if (nestedCollection != null) {
            nestedCollection.refresh();
            // A parent whose delegate no longer matches the snapshot has re-bound, so this view's
            // collection may be detached from the map; throwing stops it from acting on it.
            if (this.parent.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.root.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }
}
