package buffer;

/**
 * Glide's ArrayPool, plus obtain: a byte array of exactly 8 bytes.
 */
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
    default Object obtain() {
        return getExact(8, byte[].class);
    }
}
