package app.codec;

/** Registered with EventEncoderE in EncoderRegistrar, which casts it to EventRecordE. */
public final class MemoryRequest extends EventRecordE {
}
