/*
 * Reads key and value from the provider's arrays at a fixed index on every call, so the entry
 * reflects later writes to that slot rather than a snapshot. setValue stores straight into
 * provider.values and returns the value it replaced. equals accepts any Map.Entry, and hashCode
 * XORs the key and value hashes, with null hashing to 0.
 */
package app.encoding;

import java.util.Map;
import java.util.Objects;

/**
 * The entry at one index of an ItemProvider; setValue writes through.
 */
public final class IndexedItem implements Map.Entry {
    public final ItemProvider provider;
    public final int index;

    public IndexedItem(ItemProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return ItemProvider.keyAt(this.provider, this.index);
    }

    @Override
    public Object getValue() {
        return ItemProvider.valueAt(this.provider, this.index);
    }

    @Override
    public Object setValue(Object value) {
        Object old = getValue();
        this.provider.values[this.index] = value;
        return old;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }
}
