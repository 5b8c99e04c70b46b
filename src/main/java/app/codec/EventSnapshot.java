package app.codec;

/** Registered with EventEncoderF in EncoderRegistrar, which casts it to EventRecordF. */
public final class EventSnapshot extends EventRecordF {
}
