package app.codec;

/** Registered for LogSession in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogSessionEncoder extends UnsupportedEncoder {
    public static final LogSessionEncoder INSTANCE = new LogSessionEncoder();

    private LogSessionEncoder() {
    }
}
