package app.codec;

/** Registered with EventMetricEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventMetric {
}
