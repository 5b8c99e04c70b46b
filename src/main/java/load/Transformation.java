package load;

/**
 * Glide's Transformation under the name the cache code uses.
 */
public interface Transformation<T> extends com.bumptech.glide.load.Transformation<T> {
}
