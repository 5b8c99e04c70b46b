/*
 * Read-only list over one side of an alternating array: offset 0 reads the even slots and offset 1
 * the odd ones, so index 2 with offset 1 reads elements[5].
 */
package app.codec;

import java.util.Objects;

import app.encoding.Validation;

public final class RegularImmutableList extends ImmutableList {
  public final transient Object[] elements;
  public final transient int length;
  public final transient int offset;

  @Override
  public final Object get(int index) {
    Validation.checkElementIndex(index, this.length);
    // Elements are stored as alternating pairs; the offset picks one side of each pair.
    Object obj = this.elements[index + index + this.offset];
    // A null slot throws NullPointerException instead of being returned.
    Objects.requireNonNull(obj);
    return obj;
  }

  public RegularImmutableList(Object[] entries, int offset, int length) {
    this.elements = entries;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
