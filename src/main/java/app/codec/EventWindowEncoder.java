/*
 * No overrides of UnsupportedEncoder; the private constructor keeps INSTANCE as the only object.
 */
package app.codec;

/** Registered for EventWindow in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventWindowEncoder extends UnsupportedEncoder {
    public static final EventWindowEncoder INSTANCE = new EventWindowEncoder();

    private EventWindowEncoder() {
    }
}
