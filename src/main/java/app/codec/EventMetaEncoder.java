/*
 * Singleton: the private constructor and static INSTANCE give one shared object with
 * UnsupportedEncoder's behaviour.
 */
package app.codec;

/** Registered for EventMeta in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventMetaEncoder extends UnsupportedEncoder {
    public static final EventMetaEncoder INSTANCE = new EventMetaEncoder();

    private EventMetaEncoder() {
    }
}
