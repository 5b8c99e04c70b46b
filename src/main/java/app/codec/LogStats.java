package app.codec;

/** Registered with LogStatsEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogStats {
}
