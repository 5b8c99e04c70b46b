/*
 * Provides a read-only, random-access List whose equality, hashing, searching, iteration and
 * sublists are all computed from size() and get(i). The index-based mutators declared here throw
 * UnsupportedOperationException. Every iterator comes from listIterator(int), which returns one
 * shared iterator for empty lists and a new ImmutableListIterator otherwise. Sublists are
 * ImmutableSubList views that keep a reference to this list instead of copying its elements.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.encoding.Validation;

public abstract class ImmutableList
    extends ImmutableCollectionBase
    implements List, RandomAccess {
    /**
     * Shared by every empty list, because listIterator returns it whenever isEmpty is true,
     * whatever the position.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR =
        new ImmutableListIterator(
            EmptyImmutableList.EMPTY,
            0);

    /**
     * A count of 0 returns the shared EMPTY without allocating. Any other count builds a new
     * EmptyImmutableList over the given array and count.
     */
    public static ImmutableList wrap(
        Object[] objArr,
        int i) {
        if (i == 0) {
            return EmptyImmutableList.EMPTY;
        }
        return new EmptyImmutableList(
            objArr, i);
    }

    /**
     * Equal to any List of the same size whose elements match pairwise in order. Two elements
     * match if they are the same reference, or if the left one is non-null and equals the right.
     */
    @Override
    public final boolean equals(
        Object obj) {
        boolean z;
        if (obj == this) {
            z = true;
        }
        else if (!(obj instanceof List)) {
            z = false;
        }
        else {
            List list =
                (List) obj;
            int size =
                size();
            if (size != list.size()) {
                z = false;
            }
            else {
                int i = 0;
                // A list without RandomAccess is walked with two iterators in step instead of
                // get(i). RandomAccess lists use the indexed loop below.
                if (!(list instanceof RandomAccess)) {
                    AbstractListIterator listIterator =
                        listIterator(0);
                    Iterator it =
                        list.iterator();
                    do {
                        z = true;
                        IteratorView iteratorView =
                            (IteratorView) listIterator;
                        if (!iteratorView.hasNext()) {
                            if (!it.hasNext()) {
                                return true;
                            }
                            return false;
                        }
                        else if (it.hasNext()) {
                            Object element = iteratorView.next();
                            Object next =
                                it.next();
                            if (element !=
                                next && (element ==
                                         null || !element.equals(
                                    next))) {
                                return false;
                            }
                        }
                        else {
                            return false;
                        }
                    } while (z);
                    return false;
                }
                // The indexed path stops at the first mismatch: [a, b, c] against [a, x, c]
                // returns false at index 1.
                while (true) {
                    if (i < size) {
                        Object obj2 =
                            get(i);
                        Object obj3 =
                            list.get(i);
                        if (!(obj2 ==
                            obj3 || (obj2 !=
                            null && obj2.equals(
                                obj3)))) {
                            z = false;
                            break;
                        }
                        i++;
                    }
                    else {
                        z = true;
                        break;
                    }
                }
            }
        }
        return z;
    }

    /**
     * After the bounds check, the length i2 - i picks the result. A length equal to size() returns
     * this list, a length of 0 returns EMPTY, and any other length returns a view. For size 5,
     * subList(1, 4) gives offset 1 and length 3.
     */
    @Override
    public ImmutableList subList(
        int i,
        int i2) {
        Validation.checkPositionIndexes(i, i2, size());
        int i3 =
            i2 - i;
        if (i3 ==
            size()) {
            return this;
        }
        if (i3 == 0) {
            return EmptyImmutableList.EMPTY;
        }
        return new ImmutableSubList(
            this, i, i3);
    }

    /**
     * Accepts positions 0 through size() inclusive, because an iterator may start after the last
     * element. A list of 3 allows 0 to 3 and rejects -1 or 4.
     */
    @Override
    public final AbstractListIterator listIterator(
        int i) {
        int size =
            size();
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(
                Validation.badPositionIndex(
                    i, size, "index"));
        }
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new ImmutableListIterator(
            this, i);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final void add(
        int i,
        Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(
        int i,
        Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into objArr from index 0 and returns the count. objArr needs at least
     * size() slots, or the store throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int copyIntoArray(
        Object[] objArr) {
        int size =
            size();
        for (int i = 0; i < size; i++) {
            objArr[i] =
                get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(
        Object obj) {
        if (indexOf(obj) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final AbstractIterator unmodifiableIterator() {
        return listIterator(0);
    }

    /**
     * Starts at 1 and multiplies by 31 per element, so element hashes 2 and 3 give (1*31+2)*31+3 =
     * 1026. Each element's hashCode is called directly, so elements must be non-null.
     */
    @Override
    public final int hashCode() {
        int size =
            size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i =
                (i * 31) + get(
                    i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(
        Object obj) {
        // A null argument returns -1 without scanning, which makes contains(null) false. Otherwise
        // equals is called on the argument.
        if (obj == null) {
            return -1;
        }
        int size =
            size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(
                get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(
        Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the highest match wins: for [a, b, a], searching for a returns 2.
        for (int size =
             size() - 1; size >= 0;
             size--) {
            if (obj.equals(
                get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    @Deprecated
    public final Object remove(
        int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(
        int i,
        Object obj) {
        throw new UnsupportedOperationException();
    }
}
