package app.codec;

/** Registered with PerfRequestEncoder in EncoderRegistrar; its fields were stripped. */
public final class PerfRequest {
}
