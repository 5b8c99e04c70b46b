/*
 * Shares one instance through INSTANCE; with a private constructor and no members, its behaviour
 * is UnsupportedEncoder's.
 */
package app.codec;

/** Registered for EventBatch in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class EventBatchEncoder extends UnsupportedEncoder {
    public static final EventBatchEncoder INSTANCE = new EventBatchEncoder();

    private EventBatchEncoder() {
    }
}
