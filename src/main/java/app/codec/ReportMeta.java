package app.codec;

/** Registered with ReportMetaEncoder in EncoderRegistrar; its fields were stripped. */
public final class ReportMeta {
}
