/*
 * Reached only through INSTANCE, created once at class initialization; nothing overrides
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for EventHeader in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventHeaderEncoder extends UnsupportedEncoder {
    public static final EventHeaderEncoder INSTANCE = new EventHeaderEncoder();

    private EventHeaderEncoder() {
    }
}
