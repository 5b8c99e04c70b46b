package app.codec;

/** What EventEncoderK casts its value to; the registered values extend it. */
public class EventRecordK {
}
