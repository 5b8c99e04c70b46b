package app.codec;

/** Registered for EventBatch in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventBatchEncoder extends UnsupportedEncoder {
    public static final EventBatchEncoder INSTANCE = new EventBatchEncoder();

    private EventBatchEncoder() {
    }
}
