/*
 * One shared INSTANCE, with construction blocked elsewhere; what encoding does is inherited from
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for TraceMeta in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class TraceMetaEncoder extends UnsupportedEncoder {
    public static final TraceMetaEncoder INSTANCE = new TraceMetaEncoder();

    private TraceMetaEncoder() {
    }
}
