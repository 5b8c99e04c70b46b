package app.codec;

/** Registered with TraceMetaEncoder in EncoderRegistrar; its fields were stripped. */
public final class TraceMeta {
}
