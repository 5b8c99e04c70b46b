/*
 * Singleton: INSTANCE is created when the class initializes, and the private constructor allows no
 * other instance.
 */
package app.codec;

/**
 * Encoder registered for CacheRequest in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class CacheRequestEncoder extends UnsupportedEncoder {
    public static final CacheRequestEncoder INSTANCE = new CacheRequestEncoder();

    private CacheRequestEncoder() {
    }
}
