/*
 * Singleton only: the private constructor makes INSTANCE the sole object, and all behavior comes
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for LogSample in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogSampleEncoder extends UnsupportedEncoder {
    public static final LogSampleEncoder INSTANCE = new LogSampleEncoder();

    private LogSampleEncoder() {
    }
}
