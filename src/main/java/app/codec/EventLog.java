package app.codec;

/** Registered with EventLogEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventLog {
}
