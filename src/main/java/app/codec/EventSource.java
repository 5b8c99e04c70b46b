package app.codec;

/** Registered with SixFieldEncoderB in EncoderRegistrar; its fields were stripped. */
public final class EventSource {
}
