/*
 * The library's LazyInstanceMap also has a get that creates each key's instance once and caches
 * it; this stub keeps only the abstract creation step.
 */
package v8;

/**
 * Stands in for ML Kit common's LazyInstanceMap (not served) under its R8 name: a creates the
 * instance for a key.
 */
public abstract class e_2 {
    public abstract Object a(Object key);
}
