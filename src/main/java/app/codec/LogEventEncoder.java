/*
 * Singleton only: the private constructor keeps INSTANCE the one object, and UnsupportedEncoder
 * supplies every method.
 */
package app.codec;

/** Registered for LogEvent in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogEventEncoder extends UnsupportedEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    private LogEventEncoder() {
    }
}
