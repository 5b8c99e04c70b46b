package app.codec;

/** Registered with FourFieldEncoder in EncoderRegistrar; its fields were stripped. */
public final class CrashSample {
}
