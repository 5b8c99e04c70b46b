/*
 * Base for immutable byte sequences. rangeLength guards every range, copyOf detaches the result
 * from the caller's array, and hashCode memoizes a content hash built by the subclass's
 * partialHash.
 */
package app.model;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * An immutable sequence of bytes, compared and hashed by content.
 */
public abstract class ByteString {
    /**
     * Shared zero-length instance that is built on an empty array.
     */
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

    /** The cached hash code; 0 until computed. */
    int hash = 0;

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public abstract int size();

    public abstract boolean isValidUtf8();

    public abstract ByteString prefix();

    /** Folds the first length bytes into h, 31 * h + byte each. */
    public abstract int partialHash(int h, int length);

    public abstract String toStringInternal(Charset charset);

    public abstract void writeTo(ByteOutput output) throws IOException;

    /** A copy of bytes[offset, offset + length). */
    public static ByteString copyOf(byte[] bytes, int offset, int length) {
        // Checks the range before allocating, so a bad range throws without copying anything;
        // later writes to bytes do not affect the result.
        rangeLength(offset, offset + length, bytes.length);
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new LiteralByteString(copy);
    }

    /** Checks that 0 <= start <= end <= size and returns end - start. */
    public static int rangeLength(int start, int end, int size) {
        int length = end - start;
        // ORing the four values is negative only if one of them is. For example, start 2 and end 1
        // give length -1.
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            // Reached when only end exceeds size: for example, end 5 with size 4.
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            // Seeds the fold with size, so an empty string gets partialHash(0, 0) = 0 and is
            // stored as 1.
            h = partialHash(size, size);
            // 0 means "not computed", so a content hashing to 0 is stored as 1.
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }
}
