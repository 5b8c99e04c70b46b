/*
 * Wraps a fixed-size synchronized pool with a factory, so acquire never returns null: it reuses a
 * released instance or makes a new one.
 */
package pool;

import androidx.core.util.Pools.SynchronizedPool;

/**
 * Object pools that make new instances when empty and mark instances recycled while they are
 * pooled (Glide's FactoryPools).
 */
public final class Pools {
    private Pools() {
    }

    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    /** A thread-safe pool of at most size instances. */
    public static <T extends Poolable> Pool<T> create(int size, Factory<T> factory) {
        SynchronizedPool<T> pool = new SynchronizedPool<>(size);
        return new Pool<T>() {
            @Override
            public T acquire() {
                T instance = pool.acquire();
                if (instance == null) {
                    instance = factory.create();
                }
                // Cleared on every acquire, new or reused, so throwIfRecycled passes until the
                // instance is released again.
                instance.getVerifier().setRecycled(false);
                return instance;
            }

            @Override
            public boolean release(T instance) {
                instance.getVerifier().setRecycled(true);
                // The flag is set before the pool is tried, so when the pool is full and this
                // returns false, the dropped instance stays marked recycled.
                return pool.release(instance);
            }
        };
    }
}
