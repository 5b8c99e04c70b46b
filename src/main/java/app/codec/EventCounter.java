package app.codec;

/** Registered with EventEncoderJ in EncoderRegistrar, which casts it to EventRecordJ. */
public final class EventCounter extends EventRecordJ {
}
