package app.codec;

/** Registered with EventEncoderA in EncoderRegistrar, which casts it to EventRecordA. */
public final class DiskSample extends EventRecordA {
}
