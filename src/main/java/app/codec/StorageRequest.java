package app.codec;

/**
 * Value class registered with StorageRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class StorageRequest {
}
