package app.codec;

/** Registered with LogSessionEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogSession {
}
