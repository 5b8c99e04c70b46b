/*
 * Only INSTANCE exists; encode ignores context and throws EncodingException naming the value's
 * canonical class.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;

/**
 * Fallback for values with no registered encoder: it fails.
 */
public final class DefaultObjectEncoder implements q7.d_2 {
    public static final DefaultObjectEncoder INSTANCE = new DefaultObjectEncoder();

    private DefaultObjectEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value fails earlier, with NullPointerException from getClass.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
