/*
 * Singleton with a private constructor; INSTANCE is the only object and keeps UnsupportedEncoder's
 * behaviour unchanged.
 */
package app.codec;

/** Registered for EventFooter in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventFooterEncoder extends UnsupportedEncoder {
    public static final EventFooterEncoder INSTANCE = new EventFooterEncoder();

    private EventFooterEncoder() {
    }
}
