package app.codec;

/** Registered with EventEncoderL in EncoderRegistrar, which casts it to EventRecordL. */
public final class TimerRequest extends EventRecordL {
}
