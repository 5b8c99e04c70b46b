package app.codec;

/** Registered with FiveFieldEncoder in EncoderRegistrar; its fields were stripped. */
public final class CrashRequest {
}
