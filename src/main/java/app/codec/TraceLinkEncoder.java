package app.codec;

/** Registered for TraceLink in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class TraceLinkEncoder extends UnsupportedEncoder {
    public static final TraceLinkEncoder INSTANCE = new TraceLinkEncoder();

    private TraceLinkEncoder() {
    }
}
