package app.codec;

/**
 * Value class registered with ReportTrailerEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class ReportTrailer {
}
