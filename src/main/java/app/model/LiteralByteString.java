/*
 * ByteString backed directly by a whole byte array, starting at index 0 and spanning its full
 * length. Reads, hashing, string decoding, UTF-8 checks and output all work on that array without
 * copying it. equals takes a fast path against another LiteralByteString by comparing cached
 * hashes and then bytes, and otherwise lets the other object decide.
 */
package app.model;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public class LiteralByteString extends LeafByteString {
    public final byte[] bytes;

    /**
     * The array is kept by reference, so later changes by the caller show through; null is
     * rejected with NullPointerException.
     */
    public LiteralByteString(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int i) {
        // No bounds check beyond the array's own: an index outside 0..size()-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.bytes[i];
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean isValidUtf8() {
        return Utf8Validator.isValid(bytes, 0, size());
    }

    public void markImmutable() {
    }

    @Override
    public final ByteString prefix() {
        int length = ByteString.rangeLength(0, 47, size());
        // A zero length yields the shared EMPTY string instead of a new BoundedByteString over the
        // same array.
        return length == 0 ? ByteString.EMPTY : new BoundedByteString(this.bytes, length);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final int partialHash(int i, int length) {
        // Folds the first length bytes into the seed i as h = h * 31 + byte; e.g. seed 1 over
        // bytes {2, 3} gives 33, then 1026. Bytes are signed, so 0xFF adds -1.
        byte[] data = this.bytes;
        Charset charset = ProtoInternal.CHARSET;
        for (int index = 0; index < length; index++) {
            i = (i * 31) + data[index];
        }
        return i;
    }

    @Override
    public final String toStringInternal(Charset charset) {
        return new String(this.bytes, 0, size(), charset);
    }

    @Override
    public final void writeTo(ByteOutput output) throws IOException {
        byte[] data = this.bytes;
        int length = size();
        // Only a CodedOutput is accepted; any other ByteOutput fails the cast.
        CodedOutput codedOutput = (CodedOutput) output;
        codedOutput.writeRawBytes(data, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof LiteralByteString) {
            LiteralByteString literalByteString = (LiteralByteString) obj;
            // A zero hash is ignored; two nonzero unequal hashes prove the contents differ without
            // scanning any bytes.
            int thisHash = this.hash;
            int otherHash = literalByteString.hash;
            if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
                return false;
            }
            int length = size();
            if (length > literalByteString.size()) {
                int thisSize = size();
                StringBuilder sb = new StringBuilder(length + 40);
                sb.append("Length too large: ");
                sb.append(length);
                sb.append(thisSize);
                throw new IllegalArgumentException(sb.toString());
            } else if (0 + length <= literalByteString.size()) {
                byte[] data = this.bytes;
                byte[] otherData = literalByteString.bytes;
                literalByteString.markImmutable();
                int index = 0;
                int otherIndex = 0;
                while (index < length) {
                    if (data[index] != otherData[otherIndex]) {
                        return false;
                    }
                    index++;
                    otherIndex++;
                }
                return true;
            } else {
                int otherSize = literalByteString.size();
                StringBuilder sb2 = new StringBuilder(59);
                sb2.append("Ran off end of other: 0, ");
                sb2.append(length);
                sb2.append(", ");
                sb2.append(otherSize);
                throw new IllegalArgumentException(sb2.toString());
            }
        } else {
            // Other ByteString kinds decide equality themselves.
            return obj.equals(this);
        }
    }
}
