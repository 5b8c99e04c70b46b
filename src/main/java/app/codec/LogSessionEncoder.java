/*
 * One shared INSTANCE, with construction blocked elsewhere; what encoding does is inherited from
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for LogSession in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogSessionEncoder extends UnsupportedEncoder {
    public static final LogSessionEncoder INSTANCE = new LogSessionEncoder();

    private LogSessionEncoder() {
    }
}
