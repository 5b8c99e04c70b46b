package app.codec;

/** Registered with OneFieldEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogBatch {
}
