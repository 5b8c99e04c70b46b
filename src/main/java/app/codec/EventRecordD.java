package app.codec;

/** What EventEncoderD casts its value to; the registered values extend it. */
public class EventRecordD {
}
