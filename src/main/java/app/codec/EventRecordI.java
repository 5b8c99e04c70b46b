package app.codec;

/** What EventEncoderI casts its value to; the registered values extend it. */
public class EventRecordI {
}
