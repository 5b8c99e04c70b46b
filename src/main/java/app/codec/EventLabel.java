package app.codec;

/** Registered with ThreeStepEncoderA in EncoderRegistrar; its fields were stripped. */
public final class EventLabel {
}
