/*
 * Singleton only: the private constructor makes INSTANCE the sole shared object, and all behavior
 * comes from UnsupportedEncoder.
 */
package app.codec;

/**
 * Encoder registered for ModelRequest in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class ModelRequestEncoder extends UnsupportedEncoder {
    public static final ModelRequestEncoder INSTANCE = new ModelRequestEncoder();

    private ModelRequestEncoder() {
    }
}
