/*
 * Only a shared singleton: the private constructor makes INSTANCE the sole object, and every
 * method is inherited from UnsupportedEncoder.
 */
package app.codec;

/**
 * Encoder registered for ReportTrailer in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class ReportTrailerEncoder extends UnsupportedEncoder {
    public static final ReportTrailerEncoder INSTANCE = new ReportTrailerEncoder();

    private ReportTrailerEncoder() {
    }
}
