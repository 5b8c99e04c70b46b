package providers;

import javax.inject.Provider;

/**
 * Provider that builds its instance once, without locking.
 */
public final class SingleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    private Provider<T> provider;
    private Object instance = UNINITIALIZED;

    public SingleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (instance == UNINITIALIZED) {
            instance = provider.get();
            provider = null;
        }
        return (T) instance;
    }
}
