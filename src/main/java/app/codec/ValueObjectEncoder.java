package app.codec;

/** Registered for ValueObject in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class ValueObjectEncoder extends UnsupportedEncoder {
    public static final ValueObjectEncoder INSTANCE = new ValueObjectEncoder();

    private ValueObjectEncoder() {
    }
}
