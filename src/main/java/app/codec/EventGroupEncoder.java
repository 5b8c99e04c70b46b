/*
 * Behaves exactly as UnsupportedEncoder does; use INSTANCE, because no other instance can be
 * constructed.
 */
package app.codec;

/** Registered for EventGroup in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventGroupEncoder extends UnsupportedEncoder {
    public static final EventGroupEncoder INSTANCE = new EventGroupEncoder();

    private EventGroupEncoder() {
    }
}
