/*
 * Wraps the given array without copying; internalArray, start 0 and end length expose that same
 * array.
 */
package app.codec;

import app.encoding.Validation;

import java.util.Objects;

/**
 * Array-backed list of the first length elements (any number, despite the name); EMPTY is the
 * shared empty one.
 */
public final class EmptyImmutableList extends ImmutableList {
    public static final ImmutableList EMPTY = new EmptyImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public EmptyImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Checks against length, not elements.length: with length 2 over a 5-slot array, index 3
        // is refused.
        Validation.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        // A null slot within range throws NullPointerException, so the list never hands out nulls.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.length;
    }
}
