/*
 * Stateless singleton r3.e_2 function that returns its argument cast to byte[]; any other non-null
 * type throws ClassCastException.
 */
package app.encoding;

public final class ByteArrayCastFunction implements r3.e_2 {
    public static final ByteArrayCastFunction INSTANCE = new ByteArrayCastFunction();

    private ByteArrayCastFunction() {}

    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }
}
