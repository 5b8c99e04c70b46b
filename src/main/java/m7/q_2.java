/*
 * The supplier is asked at most once: after the first get it is dropped, and every later get
 * returns the stored instance, even when that instance is null.
 */
package m7;

import inject.InstanceSupplier;

/**
 * firebase-components' Lazy under its R8 name: asks its supplier once, on the first get.
 */
public final class q_2<T> {
    private InstanceSupplier supplier;
    private volatile Object instance;

    public q_2(InstanceSupplier supplier) {
        this.supplier = supplier;
    }

    public T get() {
        if (this.supplier != null) {
            synchronized (this) {
                // Checked again under the lock, so two threads arriving first do not both ask the
                // supplier.
                if (this.supplier != null) {
                    this.instance = this.supplier.get();
                    this.supplier = null;
                }
            }
        }
        return (T) this.instance;
    }
}
