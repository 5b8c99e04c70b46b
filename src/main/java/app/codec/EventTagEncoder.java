/*
 * Adds no fields or methods; callers use INSTANCE because the constructor is private.
 */
package app.codec;

/** Registered for EventTag in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventTagEncoder extends UnsupportedEncoder {
    public static final EventTagEncoder INSTANCE = new EventTagEncoder();

    private EventTagEncoder() {
    }
}
