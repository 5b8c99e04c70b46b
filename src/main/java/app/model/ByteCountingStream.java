/*
 * Discards all written bytes, keeping only their running total in the public count field.
 */
package app.model;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(byte[] bArr) {
        count += bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // The (i + i2) < 0 test catches int overflow, e.g. i = 1 with i2 = Integer.MAX_VALUE.
        if (i < 0 || i > bArr.length || i2 < 0 || (i + i2) > bArr.length || (i + i2) < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += i2;
    }

    @Override
    public final void write(int i) {
        count++;
    }
}
