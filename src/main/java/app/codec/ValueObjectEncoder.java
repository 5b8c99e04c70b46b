/*
 * Only INSTANCE exists, as the constructor is private; the final encode comes from
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for ValueObject in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class ValueObjectEncoder extends UnsupportedEncoder {
    public static final ValueObjectEncoder INSTANCE = new ValueObjectEncoder();

    private ValueObjectEncoder() {
    }
}
