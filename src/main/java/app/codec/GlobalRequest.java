package app.codec;

/**
 * Value class registered with GlobalRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class GlobalRequest {
}
