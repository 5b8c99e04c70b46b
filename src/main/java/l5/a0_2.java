package l5;

import app.codec.ByteArrayTransform;
import inject.InstanceSupplier;

/**
 * R8-merged supplier of ML Kit's JSON telemetry transport.
 */
public final class a0_2 implements InstanceSupplier {
    public final r3.g_2 transportFactory;
    public final int variant;

    public a0_2(r3.g_2 transportFactory, int variant) {
        this.transportFactory = transportFactory;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        return this.transportFactory.createTransport("FIREBASE_ML_SDK", new r3.b_2("json"), ByteArrayTransform.INSTANCE);
    }
}
