package app.codec;

/**
 * Value class registered with DeviceSampleEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class DeviceSample {
}
