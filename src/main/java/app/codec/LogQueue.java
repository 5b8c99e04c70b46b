package app.codec;

/** Registered with LogQueueEncoder in EncoderRegistrar; its fields were stripped. */
public final class LogQueue {
}
