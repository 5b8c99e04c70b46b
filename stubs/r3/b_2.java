package r3;

/**
 * Stands in for datatransport's Encoding (transport-api) under its R8 name; equal by name.
 */
public final class b_2 extends transport.PayloadEncoding {
    public b_2(String name) {
        super(name);
    }
}
