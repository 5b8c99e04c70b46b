package app.codec;

/** Registered with LogSampleEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogSample {
}
