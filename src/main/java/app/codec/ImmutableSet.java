/*
 * Gives sets value equality and a hash equal to the sum of element hashes, so two sets with the
 * same elements hash alike, as java.util.Set requires.
 */
package app.codec;

import java.util.Set;

/**
 * Read-only set, equal to any set with the same elements.
 */
public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set other = (Set) obj;
        try {
            return size() == other.size() && containsAll(other);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
