package app.codec;

/** Registered with TraceHeaderEncoder in EncoderRegistrar; its fields were stripped. */
public final class TraceHeader {
}
