package app.codec;

/** Registered for LogQueue in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogQueueEncoder extends UnsupportedEncoder {
    public static final LogQueueEncoder INSTANCE = new LogQueueEncoder();

    private LogQueueEncoder() {
    }
}
