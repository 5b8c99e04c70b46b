/*
 * Only a shared singleton: the private constructor makes INSTANCE the sole object;
 * UnsupportedEncoder supplies every method.
 */
package app.codec;

/**
 * Encoder registered for ReportDetail in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class ReportDetailEncoder extends UnsupportedEncoder {
    public static final ReportDetailEncoder INSTANCE = new ReportDetailEncoder();

    private ReportDetailEncoder() {
    }
}
