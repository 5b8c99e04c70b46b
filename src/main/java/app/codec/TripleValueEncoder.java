package app.codec;

/** Registered for TripleValue in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class TripleValueEncoder extends UnsupportedEncoder {
    public static final TripleValueEncoder INSTANCE = new TripleValueEncoder();

    private TripleValueEncoder() {
    }
}
