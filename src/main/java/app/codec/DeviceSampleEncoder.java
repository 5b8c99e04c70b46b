/*
 * Singleton subclass of UnsupportedEncoder; the private constructor leaves INSTANCE as the one
 * usable object.
 */
package app.codec;

/**
 * Encoder registered for DeviceSample in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class DeviceSampleEncoder extends UnsupportedEncoder {
    public static final DeviceSampleEncoder INSTANCE = new DeviceSampleEncoder();

    private DeviceSampleEncoder() {
    }
}
