package app.codec;

/** Registered for LogState in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogStateEncoder extends UnsupportedEncoder {
    public static final LogStateEncoder INSTANCE = new LogStateEncoder();

    private LogStateEncoder() {
    }
}
