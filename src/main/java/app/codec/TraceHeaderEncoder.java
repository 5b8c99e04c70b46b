package app.codec;

/** Registered for TraceHeader in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class TraceHeaderEncoder extends UnsupportedEncoder {
    public static final TraceHeaderEncoder INSTANCE = new TraceHeaderEncoder();

    private TraceHeaderEncoder() {
    }
}
