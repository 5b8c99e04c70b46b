package app.codec;

/** Registered with EventEncoderI in EncoderRegistrar, which casts it to EventRecordI. */
public final class MemorySample extends EventRecordI {
}
