package app.codec;

/** Registered with EventGroupEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventGroup {
}
