/*
 * Presents a read-only list over every other slot of a backing array, starting at offset. Its size
 * is fixed at construction.
 */
package app.encoding;

import java.util.Objects;

import base.Preconditions;

public final class ImmutableSubList extends ImmutableListBase {

    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ImmutableSubList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    // elements are stored in pairs; offset selects the slot within each pair
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        // Index i maps to slot 2*i + offset, so with offset 1, index 2 reads slot 5. An empty slot
        // throws NullPointerException.
        return Objects.requireNonNull(this.elements[index + index + this.offset]);
    }

    public final int size() {
        return this.length;
    }
}
