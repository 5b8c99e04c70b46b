package app.codec;

/** Registered with ThreeStepEncoderC in EncoderRegistrar; its fields were stripped. */
public final class TraceRecord {
}
