package app.codec;

/** Registered for LogMetric in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogMetricEncoder extends UnsupportedEncoder {
    public static final LogMetricEncoder INSTANCE = new LogMetricEncoder();

    private LogMetricEncoder() {
    }
}
