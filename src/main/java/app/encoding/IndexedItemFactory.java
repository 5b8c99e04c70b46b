/*
 * For each index, builds a new IndexedItem tied to the owning ItemProvider. Nothing is cached, so
 * every get allocates.
 */
package app.encoding;

import app.ads.renderer.ItemSourceBase;

public final class IndexedItemFactory extends ItemSourceBase {
    public final ItemProvider owner;

    public IndexedItemFactory(ItemProvider owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final Object get(int index) {
        return new IndexedItem(this.owner, index);
    }
}
