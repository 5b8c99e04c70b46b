/*
 * Fixes size from the list at construction and reads each element through list.get.
 */
package app.codec;

/**
 * Iterator over an ImmutableList from a start position. A null list counts as empty:
 * ImmutableList's shared empty iterator can be built while EmptyImmutableList.EMPTY is still null.
 */
public final class ImmutableListIterator extends IteratorView {
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int position) {
        // A null list gives size 0, so at position 0 both hasNext and hasPrevious are false and
        // get is never called.
        super(list == null ? 0 : list.size(), position);
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }
}
