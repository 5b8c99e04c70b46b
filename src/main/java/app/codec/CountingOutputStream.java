/*
 * Adds one to count per write(int) and length per array write, keeping no data.
 */
package app.codec;

import java.io.OutputStream;
import java.util.Objects;

/**
 * Discards what is written and counts the bytes, so a nested message's length is known before it
 * is written.
 */
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        this.count++;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        // A bad offset or length throws before count changes, for example offset 2 with length 3
        // on a 4-byte array.
        Objects.checkFromIndexSize(offset, length, bytes.length);
        this.count += length;
    }
}
