package app.codec;

/** Registered with ThreeFieldEncoderD in EncoderRegistrar; its fields were stripped. */
public final class ReportStats {
}
