package app.codec;

/** Registered with TwoStepEncoder in EncoderRegistrar; its fields were stripped. */
public final class FeatureRequest {
}
