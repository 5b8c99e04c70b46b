/*
 * Presents a window of length elements of a source ImmutableList starting at offset, shifting
 * every index by offset and sharing the source's internal array.
 */
package app.codec;

import app.encoding.Validation;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList source;
    public final transient int offset;
    public final transient int length;

    /**
     * Shifts the bounds into source coordinates so views never nest: with offset 2, subList(1, 3)
     * becomes source.subList(3, 5).
     */
    @Override
    public final ImmutableList subList(int i, int i2) {
        Validation.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.source;
        int i3 = this.offset;
        return immutableList.subList(i + i3, i2 + i3);
    }

    /**
     * With a source start of 0, offset 2 and length 4, the start is 2 and the end is 6.
     */
    @Override
    public final int getEndIndex() {
        return this.source.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.source.getStartIndex() + this.offset;
    }

    @Override
    public final Object get(int i) {
        Validation.checkElementIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    /**
     * Stores its arguments unchecked; both subList methods shown validate the bounds before they
     * call this constructor.
     */
    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        this.source =
            immutableList;
        this.offset =
            i;
        this.length =
            i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
