package app.codec;

/** Registered with EventTargetEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventTarget {
}
