package app.codec;

/** Registered for EventFlag in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventFlagEncoder extends UnsupportedEncoder {
    public static final EventFlagEncoder INSTANCE = new EventFlagEncoder();

    private EventFlagEncoder() {
    }
}
