/*
 * Singleton only: the private constructor makes INSTANCE the sole object, and all behavior comes
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for LogState in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogStateEncoder extends UnsupportedEncoder {
    public static final LogStateEncoder INSTANCE = new LogStateEncoder();

    private LogStateEncoder() {
    }
}
