/*
 * One shared INSTANCE, with construction blocked elsewhere; what encoding does is inherited from
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for PerfSample in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class PerfSampleEncoder extends UnsupportedEncoder {
    public static final PerfSampleEncoder INSTANCE = new PerfSampleEncoder();

    private PerfSampleEncoder() {
    }
}
