package app.codec;

/** Registered with EventEncoderB in EncoderRegistrar, which casts it to EventRecordB. */
public final class EventQueue extends EventRecordB {
}
