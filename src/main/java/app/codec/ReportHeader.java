package app.codec;

/** Registered with MessageEncoder1 in EncoderRegistrar, which casts it to Message1. */
public final class ReportHeader extends Message1 {
}
