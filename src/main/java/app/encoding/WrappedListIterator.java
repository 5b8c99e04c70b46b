/*
 * ListIterator over the List behind a KeyedCollection, built on BaseIterator. Each call runs
 * validateIterator first and then forwards to the wrapped ListIterator; add also raises the
 * MultimapStore total by one and, when the collection was empty beforehand, calls putIntoRoot so
 * the key is stored in the map.
 */
package app.encoding;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends BaseIterator implements ListIterator {
    public final KeyedCollection parent;

    public WrappedListIterator(KeyedCollection keyedCollection, int i) {
        // Starts at index i of the delegate list, so next() returns element i and previous()
        // element i - 1.
        super(keyedCollection, ((List) keyedCollection.delegate).listIterator(i));
        this.parent = keyedCollection;
    }

    public WrappedListIterator(KeyedCollection keyedCollection) {
        super(keyedCollection);
        this.parent = keyedCollection;
    }

    @Override
    public void add(Object obj) {
        // Emptiness is read before validation and insertion so the change from empty to non-empty
        // can still be detected afterwards.
        boolean isEmpty = this.parent.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        MultimapStore.incrementTotalSize(this.parent.store);
        if (isEmpty) {
            this.parent.putIntoRoot();
        }
    }

    @Override
    public boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override
    public int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override
    public Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override
    public int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override
    public void set(Object obj) {
        // set replaces an element without changing the size, so the store total and map membership
        // stay as they are.
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }
}
