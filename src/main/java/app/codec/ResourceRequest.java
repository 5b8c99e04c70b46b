package app.codec;

/**
 * Value class registered with ResourceRequestEncoder in EncoderRegistrar. Its fields were
 * stripped: no encoder reads them.
 */
public final class ResourceRequest {
}
