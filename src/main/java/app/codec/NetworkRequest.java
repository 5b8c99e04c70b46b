package app.codec;

/**
 * Value class registered with NetworkRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class NetworkRequest {
}
