/*
 * Singleton only: the private constructor keeps INSTANCE the one object, and UnsupportedEncoder
 * supplies every method.
 */
package app.codec;

/** Registered for TraceHeader in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class TraceHeaderEncoder extends UnsupportedEncoder {
    public static final TraceHeaderEncoder INSTANCE = new TraceHeaderEncoder();

    private TraceHeaderEncoder() {
    }
}
