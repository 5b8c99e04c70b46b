package app.codec;

/** Registered for EventGroup in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventGroupEncoder extends UnsupportedEncoder {
    public static final EventGroupEncoder INSTANCE = new EventGroupEncoder();

    private EventGroupEncoder() {
    }
}
