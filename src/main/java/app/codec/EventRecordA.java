package app.codec;

/** What EventEncoderA casts its value to; the registered values extend it. */
public class EventRecordA {
}
