/*
 * Only a shared singleton: the private constructor keeps INSTANCE the one object;
 * UnsupportedEncoder supplies every method.
 */
package app.codec;

/**
 * Encoder registered for TraceContext in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class TraceContextEncoder extends UnsupportedEncoder {
    public static final TraceContextEncoder INSTANCE = new TraceContextEncoder();

    private TraceContextEncoder() {
    }
}
