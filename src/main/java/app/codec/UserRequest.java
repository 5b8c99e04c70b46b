package app.codec;

/** Registered with UserRequestEncoder in EncoderRegistrar; its fields were stripped. */
public final class UserRequest {
}
