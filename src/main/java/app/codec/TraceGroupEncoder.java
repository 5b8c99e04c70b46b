package app.codec;

/** Registered for TraceGroup in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class TraceGroupEncoder extends UnsupportedEncoder {
    public static final TraceGroupEncoder INSTANCE = new TraceGroupEncoder();

    private TraceGroupEncoder() {
    }
}
