package app.codec;

/** Registered with EventHeaderEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventHeader {
}
