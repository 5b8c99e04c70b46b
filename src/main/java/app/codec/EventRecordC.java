package app.codec;

/** What EventEncoderC casts its value to; the registered values extend it. */
public class EventRecordC {
}
