package app.codec;

/** Registered with OneStepEncoderB in EncoderRegistrar; its fields were stripped. */
public final class UserSample {
}
