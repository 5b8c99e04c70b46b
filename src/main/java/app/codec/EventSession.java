package app.codec;

/** Registered with SixStepEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventSession {
}
