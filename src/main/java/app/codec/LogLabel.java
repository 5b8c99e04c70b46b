package app.codec;

/** Registered with MessageEncoder5 in EncoderRegistrar, which casts it to Message5. */
public final class LogLabel extends Message5 {
}
