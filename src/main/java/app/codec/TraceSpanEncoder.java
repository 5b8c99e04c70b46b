/*
 * Singleton only: the private constructor makes INSTANCE the sole object, and all behavior comes
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for TraceSpan in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class TraceSpanEncoder extends UnsupportedEncoder {
    public static final TraceSpanEncoder INSTANCE = new TraceSpanEncoder();

    private TraceSpanEncoder() {
    }
}
