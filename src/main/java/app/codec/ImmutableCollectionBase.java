/*
 * Routes iterator() to the subclass's unmodifiableIterator. internalArray defaults to null, and
 * the start and end indexes throw UnsupportedOperationException unless a subclass overrides them.
 */
package app.codec;

import java.util.Iterator;

/**
 * Read-only collection whose iterator refuses remove. Only array-backed lists have an internal
 * array and a start and end index in it.
 */
public abstract class ImmutableCollectionBase extends ImmutableCollection {
    public abstract AbstractIterator unmodifiableIterator();

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    /**
     * Copies the elements to the front of array, which must be large enough; returns the count.
     */
    public int copyIntoArray(Object[] array) {
        int index = 0;
        for (Object element : this) {
            // With 3 elements and a 5-slot array, slots 0 to 2 are written, slots 3 and 4 keep
            // their values, and 3 is returned.
            array[index++] = element;
        }
        return index;
    }

    public Object[] internalArray() {
        return null;
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }
}
