package app.codec;

/** Registered with HeapRequestEncoder in EncoderRegistrar; its fields were stripped. */
public final class HeapRequest {
}
