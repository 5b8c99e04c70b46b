package app.codec;

/** Registered with LogCounterEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogCounter {
}
