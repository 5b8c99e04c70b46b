package app.codec;

/** Registered with EventWindowEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventWindow {
}
