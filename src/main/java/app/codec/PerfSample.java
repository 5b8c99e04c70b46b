package app.codec;

/** Registered with PerfSampleEncoder in EncoderRegistrar; its fields were stripped. */
public final class PerfSample {
}
