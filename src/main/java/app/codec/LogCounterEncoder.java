/*
 * Singleton only: the private constructor makes INSTANCE the sole object, and all behavior comes
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for LogCounter in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogCounterEncoder extends UnsupportedEncoder {
    public static final LogCounterEncoder INSTANCE = new LogCounterEncoder();

    private LogCounterEncoder() {
    }
}
