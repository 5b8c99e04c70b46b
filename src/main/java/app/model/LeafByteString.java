package app.model;

/**
 * A byte string backed by one array.
 */
public abstract class LeafByteString extends ByteString {
}
