/*
 * Synchronizes on the map itself, so concurrent first requests for one key still yield a single
 * CachedValue. Nothing removes entries, so each distinct key stays cached, and get returns the
 * value as Object for callers to cast.
 */
package app.encoding;

import java.util.HashMap;
import java.util.Map;

/** Lazily creates one CachedValue per key and hands the same one out for equal keys afterwards. */
public final class InstanceCache {
    private final Map<Object, CachedValue> instances = new HashMap<>();

    /** The argument is unused (the constructor's synthetic access marker; callers pass null). */
    public InstanceCache(Object unused) {
    }

    public Object get(Object key) {
        synchronized (this.instances) {
            CachedValue value = this.instances.get(key);
            if (value == null) {
                value = new CachedValue(key);
                this.instances.put(key, value);
            }
            return value;
        }
    }
}
