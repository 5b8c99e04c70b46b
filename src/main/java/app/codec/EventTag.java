package app.codec;

/** Registered with EventTagEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventTag {
}
