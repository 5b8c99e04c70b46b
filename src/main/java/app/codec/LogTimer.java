package app.codec;

/** Registered with EventEncoderK in EncoderRegistrar, which casts it to EventRecordK. */
public final class LogTimer extends EventRecordK {
}
