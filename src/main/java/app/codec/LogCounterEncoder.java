package app.codec;

/** Registered for LogCounter in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogCounterEncoder extends UnsupportedEncoder {
    public static final LogCounterEncoder INSTANCE = new LogCounterEncoder();

    private LogCounterEncoder() {
    }
}
