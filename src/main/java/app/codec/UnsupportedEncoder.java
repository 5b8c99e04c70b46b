/*
 * Gives UserRequestEncoder and ValueObjectEncoder a final encode, so neither subclass can supply
 * its own encoding.
 */
package app.codec;

import java.io.IOException;

/**
 * Base of the registered encoders that have no body of their own. Like the other encoders,
 * encode never writes anything: it always fails with a NullPointerException.
 */
public abstract class UnsupportedEncoder implements q7.d_2 {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        throw null;
    }
}
