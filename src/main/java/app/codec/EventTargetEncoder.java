/*
 * Singleton subclass of UnsupportedEncoder; INSTANCE holds its only object, created at class
 * initialization.
 */
package app.codec;

/** Registered for EventTarget in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventTargetEncoder extends UnsupportedEncoder {
    public static final EventTargetEncoder INSTANCE = new EventTargetEncoder();

    private EventTargetEncoder() {
    }
}
