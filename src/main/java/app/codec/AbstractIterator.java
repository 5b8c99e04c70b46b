/*
 * Base for read-only iterators: remove is final and always throws UnsupportedOperationException,
 * so no subclass can override it.
 */
package app.codec;

import java.util.Iterator;

public abstract class AbstractIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
