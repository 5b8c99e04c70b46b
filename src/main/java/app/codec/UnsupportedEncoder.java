package app.codec;

import java.io.IOException;

/**
 * Base of the registered encoders whose classes R8 removed with their bodies. Like the encoders
 * that remain, encode never writes anything: it always fails with a NullPointerException.
 */
public abstract class UnsupportedEncoder implements q7.d_2 {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        throw null;
    }
}
