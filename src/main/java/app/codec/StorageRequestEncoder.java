/*
 * Only a shared singleton: the private constructor keeps INSTANCE the one object, and every method
 * is inherited from UnsupportedEncoder.
 */
package app.codec;

/**
 * Encoder registered for StorageRequest in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class StorageRequestEncoder extends UnsupportedEncoder {
    public static final StorageRequestEncoder INSTANCE = new StorageRequestEncoder();

    private StorageRequestEncoder() {
    }
}
