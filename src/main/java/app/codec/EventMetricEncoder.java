package app.codec;

/** Registered for EventMetric in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventMetricEncoder extends UnsupportedEncoder {
    public static final EventMetricEncoder INSTANCE = new EventMetricEncoder();

    private EventMetricEncoder() {
    }
}
