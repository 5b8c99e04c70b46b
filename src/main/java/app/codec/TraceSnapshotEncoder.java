/*
 * Only a shared singleton: the private constructor keeps INSTANCE the one object, and every method
 * is inherited from UnsupportedEncoder.
 */
package app.codec;

/**
 * Encoder registered for TraceSnapshot in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class TraceSnapshotEncoder extends UnsupportedEncoder {
    public static final TraceSnapshotEncoder INSTANCE = new TraceSnapshotEncoder();

    private TraceSnapshotEncoder() {
    }
}
