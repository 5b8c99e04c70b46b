package app.codec;

/** Registered with FourStepEncoder in EncoderRegistrar; its fields were stripped. */
public final class DiskRequest {
}
