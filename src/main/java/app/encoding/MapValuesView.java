/*
 * Shows a provider's values as a Collection. Its size and clear calls go straight to the provider.
 */
package app.encoding;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {

    public final ItemProvider provider;

    public MapValuesView(ItemProvider provider) {
        this.provider = provider;
    }

    public final void clear() {
        this.provider.clear();
    }

    // uses the delegate map's values when present, otherwise iterates the provider itself
    public final Iterator iterator() {
        // delegateOrNull is read again on every iterator() call, so the kind of iterator returned
        // follows the provider's state at that moment.
        Map delegate = this.provider.delegateOrNull();
        return delegate != null ? delegate.values().iterator() : new ItemCountSource(this.provider);
    }

    public final int size() {
        return this.provider.size();
    }
}
