package app.codec;

/**
 * Value class registered with TraceContextEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class TraceContext {
}
