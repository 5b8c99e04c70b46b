/*
 * Singleton transformer that casts the payload to byte[] and returns it as is, so non-array
 * payloads throw ClassCastException.
 */
package app.codec;

import transport.PayloadTransformer;

public final class ByteArrayTransform implements PayloadTransformer {
    public static final ByteArrayTransform INSTANCE = new ByteArrayTransform();

    private ByteArrayTransform() {
    }

    @Override
    public final Object apply(Object payload) {
        return (byte[]) payload;
    }
}
