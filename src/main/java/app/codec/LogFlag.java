package app.codec;

/** Registered with LogFlagEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogFlag {
}
