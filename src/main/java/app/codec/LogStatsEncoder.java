package app.codec;

/** Registered for LogStats in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogStatsEncoder extends UnsupportedEncoder {
    public static final LogStatsEncoder INSTANCE = new LogStatsEncoder();

    private LogStatsEncoder() {
    }
}
