package app.codec;

/** Registered with EventEncoderM in EncoderRegistrar, which casts it to EventRecordM. */
public final class CpuRequest extends EventRecordM {
}
