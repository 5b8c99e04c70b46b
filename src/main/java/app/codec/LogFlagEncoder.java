/*
 * One shared INSTANCE, with construction blocked elsewhere; what encoding does is inherited from
 * UnsupportedEncoder.
 */
package app.codec;

/**
 * Encoder registered for LogFlag in EncoderRegistrar; its body was stripped, so it throws like its
 * siblings.
 */
public final class LogFlagEncoder extends UnsupportedEncoder {
    public static final LogFlagEncoder INSTANCE = new LogFlagEncoder();

    private LogFlagEncoder() {
    }
}
