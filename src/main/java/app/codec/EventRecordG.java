package app.codec;

/** What EventEncoderG casts its value to; the registered values extend it. */
public class EventRecordG {
}
