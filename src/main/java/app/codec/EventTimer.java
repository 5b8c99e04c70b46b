package app.codec;

/** Registered with EventEncoderN in EncoderRegistrar, which casts it to EventRecordN. */
public final class EventTimer extends EventRecordN {
}
