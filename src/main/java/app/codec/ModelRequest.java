package app.codec;

/**
 * Value class registered with ModelRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class ModelRequest {
}
