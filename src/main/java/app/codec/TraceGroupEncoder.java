/*
 * One shared INSTANCE, with construction blocked elsewhere; what encoding does is inherited from
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for TraceGroup in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class TraceGroupEncoder extends UnsupportedEncoder {
    public static final TraceGroupEncoder INSTANCE = new TraceGroupEncoder();

    private TraceGroupEncoder() {
    }
}
