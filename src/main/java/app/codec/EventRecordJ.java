package app.codec;

/** What EventEncoderJ casts its value to; the registered values extend it. */
public class EventRecordJ {
}
