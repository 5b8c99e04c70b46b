package app.codec;

/** Registered with ReportBodyEncoder in EncoderRegistrar; its fields were stripped. */
public final class ReportBody {
}
