package app.codec;

/**
 * Value class registered with ThreadRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class ThreadRequest {
}
