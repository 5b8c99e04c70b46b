package app.codec;

/** Registered for EventTarget in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventTargetEncoder extends UnsupportedEncoder {
    public static final EventTargetEncoder INSTANCE = new EventTargetEncoder();

    private EventTargetEncoder() {
    }
}
