package app.codec;

/** Registered with EventBatchEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventBatch {
}
