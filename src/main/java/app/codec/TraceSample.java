package app.codec;

/** Registered with TenStepEncoder in EncoderRegistrar; its fields were stripped. */
public final class TraceSample {
}
