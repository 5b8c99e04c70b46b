package app.codec;

/** Registered for LogEvent in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogEventEncoder extends UnsupportedEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    private LogEventEncoder() {
    }
}
