/*
 * Inherits all behaviour from UnsupportedEncoder and is reached only through the shared INSTANCE
 * field.
 */
package app.codec;

/** Registered for CpuSample in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class CpuSampleEncoder extends UnsupportedEncoder {
    public static final CpuSampleEncoder INSTANCE = new CpuSampleEncoder();

    private CpuSampleEncoder() {
    }
}
