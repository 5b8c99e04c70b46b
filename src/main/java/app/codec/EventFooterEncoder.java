package app.codec;

/** Registered for EventFooter in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventFooterEncoder extends UnsupportedEncoder {
    public static final EventFooterEncoder INSTANCE = new EventFooterEncoder();

    private EventFooterEncoder() {
    }
}
