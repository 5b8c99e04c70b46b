package app.codec;

/** Registered for LogSnapshot in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class LogSnapshotEncoder extends UnsupportedEncoder {
    public static final LogSnapshotEncoder INSTANCE = new LogSnapshotEncoder();

    private LogSnapshotEncoder() {
    }
}
