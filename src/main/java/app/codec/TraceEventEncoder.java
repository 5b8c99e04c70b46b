package app.codec;

/** Registered for TraceEvent in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class TraceEventEncoder extends UnsupportedEncoder {
    public static final TraceEventEncoder INSTANCE = new TraceEventEncoder();

    private TraceEventEncoder() {
    }
}
