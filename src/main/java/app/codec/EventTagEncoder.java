package app.codec;

/** Registered for EventTag in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventTagEncoder extends UnsupportedEncoder {
    public static final EventTagEncoder INSTANCE = new EventTagEncoder();

    private EventTagEncoder() {
    }
}
