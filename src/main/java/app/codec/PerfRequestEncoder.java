/*
 * Singleton only: the private constructor makes INSTANCE the sole object, and all behavior comes
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for PerfRequest in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class PerfRequestEncoder extends UnsupportedEncoder {
    public static final PerfRequestEncoder INSTANCE = new PerfRequestEncoder();

    private PerfRequestEncoder() {
    }
}
