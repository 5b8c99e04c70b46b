package app.codec;

/**
 * Value class registered with ReportSampleEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class ReportSample {
}
