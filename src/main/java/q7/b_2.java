/*
 * Common supertype giving every encoder one encode(value, context) call, which may throw
 * IOException.
 */
package q7;

import java.io.IOException;

/**
 * firebase-encoders' Encoder under its R8 name: the root of the encoder interfaces the bundled
 * encoders implement under their several names.
 */
public interface b_2 {
    void encode(Object value, Object context) throws IOException;
}
