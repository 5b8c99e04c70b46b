/*
 * Singleton only: the private constructor keeps INSTANCE the one object, and UnsupportedEncoder
 * supplies every method.
 */
package app.codec;

/** Registered for LogSnapshot in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogSnapshotEncoder extends UnsupportedEncoder {
    public static final LogSnapshotEncoder INSTANCE = new LogSnapshotEncoder();

    private LogSnapshotEncoder() {
    }
}
