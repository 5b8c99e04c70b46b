/*
 * Each add returns a ValueContext, which allows chained calls, and may throw IOException.
 */
package encoding;

import java.io.IOException;

/**
 * firebase-encoders' ValueEncoderContext: takes the one value of a field.
 */
public interface ValueContext {
    ValueContext addString(String value) throws IOException;

    ValueContext addBoolean(boolean value) throws IOException;
}
