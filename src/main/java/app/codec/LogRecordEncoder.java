package app.codec;

/** Registered for LogRecord in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogRecordEncoder extends UnsupportedEncoder {
    public static final LogRecordEncoder INSTANCE = new LogRecordEncoder();

    private LogRecordEncoder() {
    }
}
