/*
 * Singleton only: the private constructor makes INSTANCE the sole object, and all behavior comes
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for TraceLink in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class TraceLinkEncoder extends UnsupportedEncoder {
    public static final TraceLinkEncoder INSTANCE = new TraceLinkEncoder();

    private TraceLinkEncoder() {
    }
}
