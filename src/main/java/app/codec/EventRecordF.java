package app.codec;

/** What EventEncoderF casts its value to; the registered values extend it. */
public class EventRecordF {
}
