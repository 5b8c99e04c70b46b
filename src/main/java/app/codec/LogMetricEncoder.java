/*
 * Singleton only: the private constructor makes INSTANCE the sole object, and all behavior comes
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for LogMetric in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogMetricEncoder extends UnsupportedEncoder {
    public static final LogMetricEncoder INSTANCE = new LogMetricEncoder();

    private LogMetricEncoder() {
    }
}
