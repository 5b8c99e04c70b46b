/*
 * Once mutable is cleared, ensureMutable throws. copy returns a new map with the same entries in
 * the same order and mutable set to true, so it can be merged into.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field's value; a map that is no longer mutable is copied before it is merged into.
 */
public final class ProtoMap<K, V> extends LinkedHashMap<K, V> {
    public boolean mutable = true;

    public ProtoMap() {
    }

    private ProtoMap(Map<K, V> map) {
        super(map);
    }

    public ProtoMap<K, V> copy() {
        return new ProtoMap<>(this);
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
