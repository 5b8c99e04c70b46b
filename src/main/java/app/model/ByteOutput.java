package app.model;

/**
 * Where a byte string writes itself.
 */
public abstract class ByteOutput {
}
