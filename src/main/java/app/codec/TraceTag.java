package app.codec;

/** Registered with SixStepEncoderB in EncoderRegistrar; its fields were stripped. */
public final class TraceTag {
}
