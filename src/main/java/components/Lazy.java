/*
 * Double-checked locking: the volatile value is read once outside the lock and again inside it, so
 * only one thread ever calls the provider.
 */
package components;

import javax.inject.Provider;

/**
 * Asks the provider once, on the first get, and keeps the value.
 */
public final class Lazy<T> {
    private Provider<T> provider;
    private volatile T value;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = provider.get();
                    value = result;
                    // Dropping the provider after use lets it be collected.
                    provider = null;
                }
            }
        }
        return result;
    }
}
