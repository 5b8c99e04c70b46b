package app.codec;

/** Registered with MessageEncoder9 in EncoderRegistrar, which casts it to Message9. */
public final class HeapSample extends Message9 {
}
