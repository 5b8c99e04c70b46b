package app.codec;

/**
 * Value class registered with ProcessRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class ProcessRequest {
}
