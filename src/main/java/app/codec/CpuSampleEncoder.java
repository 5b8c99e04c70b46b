package app.codec;

/** Registered for CpuSample in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class CpuSampleEncoder extends UnsupportedEncoder {
    public static final CpuSampleEncoder INSTANCE = new CpuSampleEncoder();

    private CpuSampleEncoder() {
    }
}
