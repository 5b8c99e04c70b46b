package app.codec;

/** Registered with LogSnapshotEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogSnapshot {
}
