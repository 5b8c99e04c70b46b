/*
 * Singleton fallback encoder. Every call throws the encoders library's EncodingException naming
 * the value's class, and the context argument is ignored.
 */
package app.codec;

import app.encoders.ObjectEncoder;
import com.google.firebase.encoders.EncodingException;

/**
 * Fallback for values with no registered encoder: it fails.
 */
public final class DefaultEncoder implements ObjectEncoder {
    public static final DefaultEncoder INSTANCE = new DefaultEncoder();

    private DefaultEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value fails here with NullPointerException from getClass instead.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
