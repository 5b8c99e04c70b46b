package app.codec;

/** Registered with FiveStepEncoderB in EncoderRegistrar; its fields were stripped. */
public final class ClientSample {
}
