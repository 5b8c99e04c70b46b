package app.codec;

/** Registered with CpuSampleEncoder in EncoderRegistrar; its fields were stripped. */
public final class CpuSample {
}
