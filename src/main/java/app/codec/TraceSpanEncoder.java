package app.codec;

/** Registered for TraceSpan in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class TraceSpanEncoder extends UnsupportedEncoder {
    public static final TraceSpanEncoder INSTANCE = new TraceSpanEncoder();

    private TraceSpanEncoder() {
    }
}
