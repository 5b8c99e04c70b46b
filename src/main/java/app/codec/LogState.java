package app.codec;

/** Registered with LogStateEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogState {
}
