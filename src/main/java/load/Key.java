package load;

/**
 * Glide's Key under the name the cache code uses.
 */
public interface Key extends com.bumptech.glide.load.Key {
}
