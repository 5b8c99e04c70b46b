package app.codec;

/**
 * Value class registered with SymbolSampleEncoder in EncoderRegistrar. Its fields were stripped:
 * no encoder reads them.
 */
public final class SymbolSample {
}
