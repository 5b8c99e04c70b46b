package app.codec;

/** Registered with EventStateEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventState {
}
