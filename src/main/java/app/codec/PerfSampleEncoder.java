package app.codec;

/** Registered for PerfSample in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class PerfSampleEncoder extends UnsupportedEncoder {
    public static final PerfSampleEncoder INSTANCE = new PerfSampleEncoder();

    private PerfSampleEncoder() {
    }
}
