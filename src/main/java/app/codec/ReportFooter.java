package app.codec;

/** Registered with MessageEncoder7 in EncoderRegistrar, which casts it to Message7. */
public final class ReportFooter extends Message7 {
}
