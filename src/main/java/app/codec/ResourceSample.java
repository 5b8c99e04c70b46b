package app.codec;

/**
 * Value class registered with ResourceSampleEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class ResourceSample {
}
