package r3;

/**
 * Stands in for datatransport's Transport (transport-api) under its R8 name: sends an event.
 */
public interface f_2 {
    void a(c_2 event);
}
