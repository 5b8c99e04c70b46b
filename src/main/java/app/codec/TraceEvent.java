package app.codec;

/** Registered with TraceEventEncoder in EncoderRegistrar; its fields were stripped. */
public final class TraceEvent {
}
