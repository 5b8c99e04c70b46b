package app.codec;

/** What EventEncoderL casts its value to; the registered values extend it. */
public class EventRecordL {
}
