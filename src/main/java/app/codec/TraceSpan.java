package app.codec;

/** Registered with TraceSpanEncoder in EncoderRegistrar; its fields were stripped. */
public final class TraceSpan {
}
