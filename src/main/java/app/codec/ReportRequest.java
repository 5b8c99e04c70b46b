package app.codec;

/** Registered with MessageEncoder10 in EncoderRegistrar, which casts it to Message10. */
public final class ReportRequest extends Message10 {
}
