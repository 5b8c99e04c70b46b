/*
 * Supplies a transport created with proto payload encoding, choosing the payload transformer by
 * the variant fixed at construction.
 */
package app.codec;

import app.encoding.ByteArrayCastFunction;
import inject.InstanceSupplier;
import transport.PayloadEncoding;
import transport.TransportCreator;

public final class TransportSupplier implements InstanceSupplier {
    // Selects which transformer the transport is created with.
    public final int variant;
    public final TransportCreator transport;

    public TransportSupplier(TransportCreator transportCreator, int variant) {
        this.variant = variant;
        this.transport = transportCreator;
    }

    @Override
    public final Object get() {
        // Variant 0 uses ByteArrayPassThrough. Every other value, such as 1 or -1, falls to the
        // default and uses ByteArrayCastFunction. Each get call invokes createTransport again with
        // the same name and encoding.
        switch (this.variant) {
            case 0:
                return this.transport.createTransport("FIREBASE_ML_SDK", new PayloadEncoding("proto"), ByteArrayPassThrough.INSTANCE);
            default:
                return this.transport.createTransport("FIREBASE_ML_SDK", new PayloadEncoding("proto"), ByteArrayCastFunction.INSTANCE);
        }
    }
}
