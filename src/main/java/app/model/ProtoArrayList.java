/*
 * EMPTY is the only instance and has size 0. Every get throws, and AbstractList's add and set
 * throw UnsupportedOperationException, so the list never changes.
 */
package app.model;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The immutable empty list that repeated fields start with.
 */
public final class ProtoArrayList<E> extends AbstractList<E> implements ProtoList<E>, RandomAccess {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>();

    private ProtoArrayList() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
    }

    @Override
    public int size() {
        return 0;
    }
}
