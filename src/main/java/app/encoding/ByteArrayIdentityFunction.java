/*
 * Singleton r3.e_2 function that passes a byte[] through unchanged; null returns null, and any
 * other type throws ClassCastException.
 */
package app.encoding;

public final class ByteArrayIdentityFunction implements r3.e_2 {
    public static final ByteArrayIdentityFunction INSTANCE = new ByteArrayIdentityFunction();

    private ByteArrayIdentityFunction() {}

    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }
}
