/*
 * Each get() call asks the injected factory for a new transport, so callers never share one, and
 * every transport made here has the same name, encoding wrapper and transform.
 */
package app.codec;

import inject.InstanceSupplier;

/**
 * Supplies ML Kit's JSON telemetry transport: each get() call creates a new one.
 */
public final class JsonTransportSupplier implements InstanceSupplier {
    public final r3.g_2 transportFactory;

    public JsonTransportSupplier(r3.g_2 transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return this.transportFactory.createTransport("FIREBASE_ML_SDK", new r3.b_2("json"), ByteArrayTransform.INSTANCE);
    }
}
