/*
 * Adapts an OutputStream as a ByteOutput.
 */
package app.model;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A ByteOutput over a stream.
 */
public final class CodedOutput extends ByteOutput {
    private final OutputStream out;

    public CodedOutput(OutputStream out) {
        this.out = out;
    }

    public void writeRawBytes(byte[] bytes, int length) throws IOException {
        // Always writes from index 0, so only the first length bytes of the array are sent.
        out.write(bytes, 0, length);
    }
}
