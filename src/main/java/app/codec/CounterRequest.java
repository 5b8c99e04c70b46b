package app.codec;

/** Registered with EventEncoderD in EncoderRegistrar, which casts it to EventRecordD. */
public final class CounterRequest extends EventRecordD {
}
