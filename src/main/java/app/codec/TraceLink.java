package app.codec;

/** Registered with TraceLinkEncoder in EncoderRegistrar; its fields were stripped. */
public final class TraceLink {
}
