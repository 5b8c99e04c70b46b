package app.codec;

/** Registered with SixFieldEncoder in EncoderRegistrar; its fields were stripped. */
public final class ErrorSample {
}
