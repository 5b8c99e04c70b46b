/*
 * Only a shared singleton: the private constructor makes INSTANCE the sole object;
 * UnsupportedEncoder supplies every method.
 */
package app.codec;

/**
 * Encoder registered for TraceRequest in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class TraceRequestEncoder extends UnsupportedEncoder {
    public static final TraceRequestEncoder INSTANCE = new TraceRequestEncoder();

    private TraceRequestEncoder() {
    }
}
