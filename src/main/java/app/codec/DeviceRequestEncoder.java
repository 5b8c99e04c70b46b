/*
 * Declares no fields or methods of its own; every caller uses INSTANCE, since the constructor is
 * private.
 */
package app.codec;

/**
 * Encoder registered for DeviceRequest in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class DeviceRequestEncoder extends UnsupportedEncoder {
    public static final DeviceRequestEncoder INSTANCE = new DeviceRequestEncoder();

    private DeviceRequestEncoder() {
    }
}
