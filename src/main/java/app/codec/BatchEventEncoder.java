package app.codec;

/** Registered for BatchEvent in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class BatchEventEncoder extends UnsupportedEncoder {
    public static final BatchEventEncoder INSTANCE = new BatchEventEncoder();

    private BatchEventEncoder() {
    }
}
