package app.codec;

/** What EventEncoderH casts its value to; the registered values extend it. */
public class EventRecordH {
}
