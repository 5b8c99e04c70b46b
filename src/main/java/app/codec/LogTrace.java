package app.codec;

/** Registered with EventEncoderG in EncoderRegistrar, which casts it to EventRecordG. */
public final class LogTrace extends EventRecordG {
}
