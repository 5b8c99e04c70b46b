package app.codec;

/** Registered with EventEncoderC in EncoderRegistrar, which casts it to EventRecordC. */
public final class ReportTimes extends EventRecordC {
}
