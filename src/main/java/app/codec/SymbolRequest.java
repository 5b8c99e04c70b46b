package app.codec;

/**
 * Value class registered with SymbolRequestEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class SymbolRequest {
}
