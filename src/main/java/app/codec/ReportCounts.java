package app.codec;

/** Registered with ThreeFieldEncoderE in EncoderRegistrar; its fields were stripped. */
public final class ReportCounts {
}
