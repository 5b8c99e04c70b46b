/*
 * Immutable map over an alternating key/value array whose get finds a key only when size is 1, by
 * comparing it with the first slot. Its key, value and entry views are all built on that same
 * array.
 */
package app.codec;

import java.util.Objects;

public final class SingletonImmutableMap extends ImmutableMap {
  public static final int ZERO = 0;
  public final transient Object[] alternatingKeysAndValues;
  public final transient int size;

  @Override
  public final ImmutableSet entrySet() {
    // The list reads the keys at even slots, and EntrySet receives it together with this map.
    RegularImmutableList entrySet =
        new RegularImmutableList(this.alternatingKeysAndValues, 0, this.size);
    return new EntrySet(this, entrySet);
  }

  @Override
  public final Object get(Object key) {
    Object[] objArr = this.alternatingKeysAndValues;
    int i = this.size;
    Object obj = null;
    // A null key, or any size other than 1, yields null.
    if (key != null && i == 1) {
      Object obj2 = objArr[0];
      Objects.requireNonNull(obj2);
      if (obj2.equals(key)) {
        obj = objArr[1];
        Objects.requireNonNull(obj);
      }
    }
    return obj == null ? null : obj;
  }

  public SingletonImmutableMap(Object[] alternatingKeysAndValues, int size) {
    this.alternatingKeysAndValues = alternatingKeysAndValues;
    this.size = size;
  }

  @Override
  public final ImmutableCollection values() {
    // Offset 1 selects the odd slots, where the values sit.
    return new RegularImmutableList(this.alternatingKeysAndValues, 1, this.size);
  }

  @Override
  public final ImmutableSet keySet() {
    return new KeySet(this, this.alternatingKeysAndValues, this.size);
  }

  @Override
  public final int size() {
    return this.size;
  }

  static {
    new SingletonImmutableMap(new Object[0], 0);
  }
}
