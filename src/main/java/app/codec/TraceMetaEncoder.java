package app.codec;

/** Registered for TraceMeta in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class TraceMetaEncoder extends UnsupportedEncoder {
    public static final TraceMetaEncoder INSTANCE = new TraceMetaEncoder();

    private TraceMetaEncoder() {
    }
}
