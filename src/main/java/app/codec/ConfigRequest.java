package app.codec;

/** Registered with SevenFieldEncoderB in EncoderRegistrar; its fields were stripped. */
public final class ConfigRequest {
}
