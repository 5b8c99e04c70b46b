/*
 * Read-only list-iterator base: add and set are final and always throw
 * UnsupportedOperationException, like the inherited remove.
 */
package app.codec;

import java.util.ListIterator;

public abstract class AbstractListIterator
    extends AbstractIterator
    implements ListIterator {
    @Override
    @Deprecated
    public final void add(
        Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(
        Object obj) {
        throw new UnsupportedOperationException();
    }
}
