package app.codec;

/**
 * Value class registered with NetworkSampleEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class NetworkSample {
}
