package app.codec;

/** Registered for EventState in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventStateEncoder extends UnsupportedEncoder {
    public static final EventStateEncoder INSTANCE = new EventStateEncoder();

    private EventStateEncoder() {
    }
}
