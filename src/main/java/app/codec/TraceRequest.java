package app.codec;

/**
 * Value class registered with TraceRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class TraceRequest {
}
