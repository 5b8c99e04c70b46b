package app.codec;

/** Registered with EventFlagEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventFlag {
}
