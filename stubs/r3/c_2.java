package r3;

/**
 * Stands in for datatransport's Event (transport-api) under its R8 name: one payload.
 */
public final class c_2 {
    public final Object payload;

    private c_2(Object payload) {
        this.payload = payload;
    }

    /** An event carrying data. */
    public static c_2 e(byte[] payload) {
        return new c_2(payload);
    }
}
