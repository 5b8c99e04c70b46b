/*
 * Singleton only: the private constructor makes INSTANCE the sole object, and all behavior comes
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for TraceEvent in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class TraceEventEncoder extends UnsupportedEncoder {
    public static final TraceEventEncoder INSTANCE = new TraceEventEncoder();

    private TraceEventEncoder() {
    }
}
