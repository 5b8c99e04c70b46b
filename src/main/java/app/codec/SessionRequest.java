package app.codec;

/** Registered with EventEncoderH in EncoderRegistrar, which casts it to EventRecordH. */
public final class SessionRequest extends EventRecordH {
}
