package app.codec;

/** Registered for EventWindow in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventWindowEncoder extends UnsupportedEncoder {
    public static final EventWindowEncoder INSTANCE = new EventWindowEncoder();

    private EventWindowEncoder() {
    }
}
