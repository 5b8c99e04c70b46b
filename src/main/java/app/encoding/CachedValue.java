/*
 * Holds only its key, set once at construction and never reassigned.
 */
package app.encoding;

/** The per-key instance InstanceCache hands out; it keeps the key (the logging options) it was made for. */
public final class CachedValue {
    public final Object key;

    public CachedValue(Object key) {
        this.key = key;
    }
}
