package app.codec;

/** Registered with ThreeFieldEncoder in EncoderRegistrar; its fields were stripped. */
public final class AppInfo {
}
