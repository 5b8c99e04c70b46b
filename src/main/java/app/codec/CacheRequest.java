package app.codec;

/**
 * Value class registered with CacheRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class CacheRequest {
}
