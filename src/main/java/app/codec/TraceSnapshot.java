package app.codec;

/**
 * Value class registered with TraceSnapshotEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class TraceSnapshot {
}
