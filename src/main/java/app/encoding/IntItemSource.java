/*
 * Resolves the item at an index by delegating to ItemProvider.keyAt on the owner set at
 * construction.
 */
package app.encoding;

import app.ads.renderer.ItemSourceBase;

public final class IntItemSource extends ItemSourceBase {
    public final ItemProvider owner;

    public IntItemSource(ItemProvider owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final Object get(int index) {
        return ItemProvider.keyAt(this.owner, index);
    }
}
