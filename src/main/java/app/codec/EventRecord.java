package app.codec;

/** Registered with ThreeStepEncoderB in EncoderRegistrar; its fields were stripped. */
public final class EventRecord {
}
