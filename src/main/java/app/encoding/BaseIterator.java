/*
 * Remembers collection.delegate at construction. Before each hasNext and next it calls refresh and
 * compares delegate identity, so iteration fails fast once the collection holds a different
 * delegate object. remove skips that check and goes straight to the wrapped iterator. It then
 * lowers the root store's total and lets the collection drop itself from its root if it is now
 * empty.
 */
package app.encoding;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator over a NestedCollection that fails with ConcurrentModificationException once the
 * collection was replaced under it, and keeps the store's total when removing (Guava's
 * WrappedIterator).
 */
public class BaseIterator implements Iterator {
    public final NestedCollection collection;
    public final Iterator delegateIterator;
    public final Collection originalDelegate;

    public BaseIterator(NestedCollection collection) {
        this(collection, collection.delegate instanceof List ? ((List) collection.delegate).listIterator() : collection.delegate.iterator());
    }

    public BaseIterator(NestedCollection collection, Iterator delegateIterator) {
        this.collection = collection;
        this.originalDelegate = collection.delegate;
        this.delegateIterator = delegateIterator;
    }

    public void validateIterator() {
        this.collection.refresh();
        if (this.collection.delegate != this.originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validateIterator();
        return this.delegateIterator.hasNext();
    }

    @Override
    public Object next() {
        validateIterator();
        return this.delegateIterator.next();
    }

    @Override
    public void remove() {
        // Decrementing after the delegate's remove means a remove that throws, such as one before
        // next, leaves the total unchanged.
        this.delegateIterator.remove();
        MultimapStore.decrementTotalSize(this.collection.root);
        this.collection.removeFromRootIfEmpty();
    }
}
