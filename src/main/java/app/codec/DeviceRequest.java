package app.codec;

/**
 * Value class registered with DeviceRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class DeviceRequest {
}
