package app.codec;

/** What EventEncoderE casts its value to; the registered values extend it. */
public class EventRecordE {
}
