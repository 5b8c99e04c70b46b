package app.codec;

/** What EventEncoderB casts its value to; the registered values extend it. */
public class EventRecordB {
}
