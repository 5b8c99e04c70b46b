package app.codec;

/** Registered with LogRecordEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogRecord {
}
