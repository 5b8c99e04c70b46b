/*
 * Adds no state to UnsupportedEncoder and exposes a single shared object through INSTANCE.
 */
package app.codec;

/** Registered for EventFlag in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventFlagEncoder extends UnsupportedEncoder {
    public static final EventFlagEncoder INSTANCE = new EventFlagEncoder();

    private EventFlagEncoder() {
    }
}
