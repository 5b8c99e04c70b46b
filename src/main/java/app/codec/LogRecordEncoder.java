/*
 * Singleton only: the private constructor keeps INSTANCE the one object, and UnsupportedEncoder
 * supplies every method.
 */
package app.codec;

/** Registered for LogRecord in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogRecordEncoder extends UnsupportedEncoder {
    public static final LogRecordEncoder INSTANCE = new LogRecordEncoder();

    private LogRecordEncoder() {
    }
}
