/*
 * An immutable list over the first length slots of an object array, always starting at index 0.
 * get checks bounds against length and rejects null slots. copyInto copies exactly length
 * elements. EMPTY is one shared zero-length instance.
 */
package app.encoding;

import app.common.IndexChecks;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableListBase {
    public static final ImmutableObjectArray EMPTY;
    /**
     * Stored as given, not copied. Later changes to this array show through the list, and it may
     * be longer than length.
     */
    public final transient Object[] elements;
    public final transient int length;

    static {
        ImmutableObjectArray immutableObjectArray = new ImmutableObjectArray(new Object[0], 0);
        EMPTY = immutableObjectArray;
    }

    public ImmutableObjectArray(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] destination) {
        // destination must have at least length slots, or arraycopy throws
        // IndexOutOfBoundsException. Returns the count written, for example 3 for a three-element
        // list.
        System.arraycopy(this.elements, 0, destination, 0, this.length);
        return this.length;
    }

    @Override
    public final int endIndex() {
        return this.length;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        // Valid indexes are 0 to length-1, even when the backing array is longer.
        IndexChecks.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        // A null slot fails here with NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
