package app.codec;

/** Registered with FiveStepEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventAttribute {
}
