package app.codec;

/** Registered with EventMetaEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventMeta {
}
