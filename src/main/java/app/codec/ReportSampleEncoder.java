/*
 * Only a shared singleton: the private constructor keeps INSTANCE the one object;
 * UnsupportedEncoder supplies every method.
 */
package app.codec;

/**
 * Encoder registered for ReportSample in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class ReportSampleEncoder extends UnsupportedEncoder {
    public static final ReportSampleEncoder INSTANCE = new ReportSampleEncoder();

    private ReportSampleEncoder() {
    }
}
