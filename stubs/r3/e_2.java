package r3;

/**
 * Stands in for datatransport's Transformer (transport-api) under its R8 name.
 */
public interface e_2 extends transport.PayloadTransformer {
}
