package app.codec;

/** Registered for PerfRequest in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class PerfRequestEncoder extends UnsupportedEncoder {
    public static final PerfRequestEncoder INSTANCE = new PerfRequestEncoder();

    private PerfRequestEncoder() {
    }
}
