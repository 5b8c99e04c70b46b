/*
 * copyInto copies size() elements from index 0 via get and returns that count, so destination
 * needs at least that length. By default backingArray returns null and both index accessors throw.
 */
package app.encoding;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Read-only random-access list. Array-backed lists override the array and its start and end
 * indexes.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {
    public int copyInto(Object[] destination) {
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[i] = get(i);
        }
        return size;
    }

    public Object[] backingArray() {
        return null;
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }
}
