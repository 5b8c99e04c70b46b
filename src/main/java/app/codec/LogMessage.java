package app.codec;

/** Registered with MessageEncoder4 in EncoderRegistrar, which casts it to Message4. */
public final class LogMessage extends Message4 {
}
