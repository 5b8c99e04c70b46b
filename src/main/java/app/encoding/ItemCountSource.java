/*
 * Resolves the item at an index by delegating to ItemProvider.valueAt on the owner given at
 * construction.
 */
package app.encoding;

import app.ads.renderer.ItemSourceBase;

public final class ItemCountSource extends ItemSourceBase {
    public final ItemProvider owner;

    public ItemCountSource(ItemProvider owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final Object get(int index) {
        return ItemProvider.valueAt(this.owner, index);
    }
}
