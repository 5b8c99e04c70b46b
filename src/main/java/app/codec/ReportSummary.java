package app.codec;

/** Registered with ThreeFieldEncoderC in EncoderRegistrar; its fields were stripped. */
public final class ReportSummary {
}
