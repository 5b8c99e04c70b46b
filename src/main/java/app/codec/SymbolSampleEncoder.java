/*
 * Only a shared singleton: the private constructor keeps INSTANCE the one object;
 * UnsupportedEncoder supplies every method.
 */
package app.codec;

/**
 * Encoder registered for SymbolSample in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class SymbolSampleEncoder extends UnsupportedEncoder {
    public static final SymbolSampleEncoder INSTANCE = new SymbolSampleEncoder();

    private SymbolSampleEncoder() {
    }
}
