/*
 * One shared INSTANCE, with construction blocked elsewhere; what encoding does is inherited from
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for LogQueue in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class LogQueueEncoder extends UnsupportedEncoder {
    public static final LogQueueEncoder INSTANCE = new LogQueueEncoder();

    private LogQueueEncoder() {
    }
}
