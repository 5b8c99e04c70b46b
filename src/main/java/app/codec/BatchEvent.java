package app.codec;

/** Registered with BatchEventEncoder in EncoderRegistrar; its fields were stripped. */
public final class BatchEvent {
}
