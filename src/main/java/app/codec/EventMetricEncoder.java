/*
 * Inherits everything from UnsupportedEncoder; INSTANCE is the single object, since outside
 * construction is blocked.
 */
package app.codec;

/** Registered for EventMetric in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventMetricEncoder extends UnsupportedEncoder {
    public static final EventMetricEncoder INSTANCE = new EventMetricEncoder();

    private EventMetricEncoder() {
    }
}
