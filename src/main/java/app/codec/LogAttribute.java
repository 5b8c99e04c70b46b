package app.codec;

/** Registered with MessageEncoder0 in EncoderRegistrar, which casts it to Message0. */
public final class LogAttribute extends Message0 {
}
