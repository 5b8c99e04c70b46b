package app.codec;

/** Registered with MessageEncoder2 in EncoderRegistrar, which casts it to Message2. */
public final class ProfileRequest extends Message2 {
}
