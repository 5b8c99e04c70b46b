package app.codec;

/** Registered with SevenFieldEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventDetail {
}
