package app.codec;

/** What EventEncoderM casts its value to; the registered values extend it. */
public class EventRecordM {
}
