package app.codec;

/** Registered for EventHeader in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventHeaderEncoder extends UnsupportedEncoder {
    public static final EventHeaderEncoder INSTANCE = new EventHeaderEncoder();

    private EventHeaderEncoder() {
    }
}
