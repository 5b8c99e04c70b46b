/*
 * Passes the capacity straight to Glide's cache, where each entry counts as one by default.
 */
package util;

/**
 * Glide's LruCache under the name the cache key uses.
 */
public class LruCache<T, Y> extends com.bumptech.glide.util.LruCache<T, Y> {
    public LruCache(long size) {
        super(size);
    }
}
