package app.codec;

/** What EventEncoderN casts its value to; the registered values extend it. */
public class EventRecordN {
}
