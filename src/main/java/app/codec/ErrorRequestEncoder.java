/*
 * All encoding behaviour is inherited; the static INSTANCE is the only object, as construction is
 * private.
 */
package app.codec;

/**
 * Encoder registered for ErrorRequest in EncoderRegistrar; its body was stripped, so it throws
 * like its siblings.
 */
public final class ErrorRequestEncoder extends UnsupportedEncoder {
    public static final ErrorRequestEncoder INSTANCE = new ErrorRequestEncoder();

    private ErrorRequestEncoder() {
    }
}
