package app.codec;

/** Registered with MessageEncoder3 in EncoderRegistrar, which casts it to Message3. */
public final class ThreadSample extends Message3 {
}
