/*
 * UnsupportedEncoder subclass with no overrides, whose sole object, INSTANCE, only the private
 * constructor creates.
 */
package app.codec;

/** Registered for EventLog in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventLogEncoder extends UnsupportedEncoder {
    public static final EventLogEncoder INSTANCE = new EventLogEncoder();

    private EventLogEncoder() {
    }
}
