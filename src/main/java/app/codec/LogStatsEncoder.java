/*
 * One shared INSTANCE, with construction blocked elsewhere; what encoding does is inherited from
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for LogStats in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogStatsEncoder extends UnsupportedEncoder {
    public static final LogStatsEncoder INSTANCE = new LogStatsEncoder();

    private LogStatsEncoder() {
    }
}
