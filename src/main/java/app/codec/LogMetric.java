package app.codec;

/** Registered with LogMetricEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogMetric {
}
