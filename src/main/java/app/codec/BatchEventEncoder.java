/*
 * Adds nothing to UnsupportedEncoder; its private constructor makes INSTANCE the only object of
 * this type.
 */
package app.codec;

/** Registered for BatchEvent in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class BatchEventEncoder extends UnsupportedEncoder {
    public static final BatchEventEncoder INSTANCE = new BatchEventEncoder();

    private BatchEventEncoder() {
    }
}
