package app.codec;

/** Registered with MessageEncoder8 in EncoderRegistrar, which casts it to Message8. */
public final class TraceFooter extends Message8 {
}
