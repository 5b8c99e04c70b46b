package app.codec;

/**
 * Value class registered with ReportDetailEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class ReportDetail {
}
