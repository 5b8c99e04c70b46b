/*
 * Declares only a private constructor and the static INSTANCE, so every user shares one object
 * with inherited behaviour.
 */
package app.codec;

/**
 * Encoder registered for GlobalRequest in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class GlobalRequestEncoder extends UnsupportedEncoder {
    public static final GlobalRequestEncoder INSTANCE = new GlobalRequestEncoder();

    private GlobalRequestEncoder() {
    }
}
