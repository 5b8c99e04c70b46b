/*
 * Singleton transformer that casts the payload to byte[] and returns it unchanged, so non-array
 * payloads throw ClassCastException.
 */
package app.codec;

import transport.PayloadTransformer;

public final class ByteArrayPassThrough implements PayloadTransformer {
    public static final ByteArrayPassThrough INSTANCE = new ByteArrayPassThrough();

    private ByteArrayPassThrough() {
    }

    @Override
    public final Object apply(Object payload) {
        return (byte[]) payload;
    }
}
