package app.codec;

/**
 * Value class registered with ErrorRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class ErrorRequest {
}
