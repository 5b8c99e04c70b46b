package r3;

/**
 * Stands in for datatransport's TransportFactory (transport-api) under its R8 name.
 */
public interface g_2 extends transport.TransportCreator {
}
