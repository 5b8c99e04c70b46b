package app.codec;

/** Registered for LogSample in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogSampleEncoder extends UnsupportedEncoder {
    public static final LogSampleEncoder INSTANCE = new LogSampleEncoder();

    private LogSampleEncoder() {
    }
}
