/*
 * Implements list-iterator navigation with one cursor, position, that sits between elements. next
 * returns get(position) and then moves right, while previous moves left and then returns get at
 * the new position. So next followed by previous yields the same element.
 */
package app.codec;

import java.util.NoSuchElementException;

/**
 * List iterator over indexes 0 to size; subclasses give the element at an index.
 */
public abstract class IteratorView extends AbstractListIterator {
    public final int size;
    public int position;

    public IteratorView(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // From position 2, previous calls get(1) and leaves position at 1, where nextIndex is 1
        // and previousIndex is 0.
        return get(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
