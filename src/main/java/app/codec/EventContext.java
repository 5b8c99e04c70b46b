package app.codec;

/** Registered with ThreeFieldEncoderB in EncoderRegistrar; its fields were stripped. */
public final class EventContext {
}
