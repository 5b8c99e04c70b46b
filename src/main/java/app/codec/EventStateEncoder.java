/*
 * One shared instance, INSTANCE, with no overrides, so its behaviour is UnsupportedEncoder's.
 */
package app.codec;

/** Registered for EventState in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventStateEncoder extends UnsupportedEncoder {
    public static final EventStateEncoder INSTANCE = new EventStateEncoder();

    private EventStateEncoder() {
    }
}
