/*
 * Views a prefix of an array without copying it. The constructor rejects any length outside
 * 0..bytes.length.
 */
package app.model;

/**
 * The first length bytes of an array, sharing it.
 */
public final class BoundedByteString extends LiteralByteString {
    private final int length;

    public BoundedByteString(byte[] bytes, int length) {
        super(bytes);
        ByteString.rangeLength(0, length, bytes.length);
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        // Checked against length, not the array: with a 10-byte array and length 4, byteAt(4)
        // throws.
        ByteString.rangeLength(index, index + 1, length);
        return bytes[index];
    }

    @Override
    public int size() {
        return length;
    }
}
