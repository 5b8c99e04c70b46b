/*
 * Walks an ItemProvider with a single int cursor. hasNext re-reads provider.size() on every call,
 * so the bound follows a provider whose size changes.
 */
package app.ads.renderer;

import app.encoding.ItemProvider;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the indexes of an ItemProvider, in insertion order (CompactHashMap's iterator);
 * subclasses give what an index yields.
 */
public abstract class ItemSourceBase implements Iterator {
    public final ItemProvider provider;
    public int index;

    public ItemSourceBase(ItemProvider provider) {
        this.provider = provider;
    }

    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.provider.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: with index 0, get(0) is called and index becomes 1.
        return get(this.index++);
    }
}
