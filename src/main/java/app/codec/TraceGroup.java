package app.codec;

/** Registered with TraceGroupEncoder in EncoderRegistrar; its fields were stripped. */
public final class TraceGroup {
}
