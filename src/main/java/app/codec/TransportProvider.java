/*
 * Builds one TransportSupplier from the factory and variant when constructed, and each get()
 * returns whatever that same supplier yields.
 */
package app.codec;

import inject.InstanceSupplier;

/**
 * TransportSupplier under the name TransportLogger uses: get() asks one.
 */
public final class TransportProvider implements InstanceSupplier {
    public final TransportSupplier supplier;

    /**
     * This class passes variant straight to the supplier and never reads it itself.
     */
    public TransportProvider(r3.g_2 transportFactory, int variant) {
        this.supplier = new TransportSupplier(transportFactory, variant);
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
