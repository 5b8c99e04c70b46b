/*
 * Each write returns an e_2, so field writes can chain, and each may throw IOException.
 */
package q7;

import java.io.IOException;

/**
 * firebase-encoders' ObjectEncoderContext under its R8 name: a (add), d (boolean), e (int) and f
 * (long) write one field.
 */
public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 d(c_2 field, boolean value) throws IOException;

    e_2 e(c_2 field, int value) throws IOException;

    e_2 f(c_2 field, long value) throws IOException;
}
