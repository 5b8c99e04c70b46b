/*
 * Wraps a source iterator lazily. hasNext and remove go straight to the source, and next applies
 * transform to each element only as it is taken.
 */
package app.encoding;

import java.util.Iterator;

/**
 * An iterator giving transform(element) for each element of another.
 */
public abstract class TransformingIterator implements Iterator {
    public final Iterator source;

    public TransformingIterator(Iterator source) {
        this.source = source;
    }

    public abstract Object transform(Object element);

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.source.next());
    }

    @Override
    public final void remove() {
        // Removal is supported only if the source supports it.
        this.source.remove();
    }
}
