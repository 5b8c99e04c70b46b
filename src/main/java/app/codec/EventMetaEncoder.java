package app.codec;

/** Registered for EventMeta in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventMetaEncoder extends UnsupportedEncoder {
    public static final EventMetaEncoder INSTANCE = new EventMetaEncoder();

    private EventMetaEncoder() {
    }
}
