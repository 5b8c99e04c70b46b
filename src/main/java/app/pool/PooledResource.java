/*
 * Wraps a Resource in a pooled object whose recycling can be put off while it is locked. obtain
 * takes an instance from a pool created with size 20, locks it and attaches the resource. recycle
 * always records the request, but it frees the wrapped resource and returns the wrapper to the
 * pool only when the wrapper is unlocked. unlock clears the lock and finishes any recycle that was
 * requested in the meantime.
 */
package app.pool;

import java.util.Objects;

import pool.Pools;
import pool.StateVerifier;

// 可复用的资源包装，带有锁定与回收状态
public final class PooledResource<Z> implements Resource<Z>, Pools.Poolable {
    public static final Pools.Pool POOL = Pools.create(20, new Pools.Factory() {
        @Override
        public final Object create() {
            return new PooledResource<>();
        }
    });
    public boolean locked;
    public boolean recycled;
    public Resource<Z> wrapped;

    public final StateVerifier.Default verifier = new StateVerifier.Default();

    // 获取一个等待使用的资源
    public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
        PooledResource<Z> pooledResource = (PooledResource<Z>) POOL.acquire();
        Objects.requireNonNull(pooledResource, "Argument must not be null");
        // An instance from the pool still carries the flags from its previous use, so both flags
        // are reset here.
        pooledResource.recycled = false;
        pooledResource.locked = true;
        pooledResource.wrapped = resource;
        return pooledResource;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.verifier;
    }

    @Override
    public int getSize() {
        return this.wrapped.getSize();
    }

    @Override
    public Class<Z> getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    @Override
    public final synchronized void recycle() {
        this.verifier.throwIfRecycled();
        this.recycled = true;
        // While locked, the recycle is only recorded. Clearing wrapped before release means a
        // reused wrapper never holds on to the old resource.
        if (!this.locked) {
            this.wrapped.recycle();
            this.wrapped = null;
            POOL.release(this);
        }
    }

    @Override
    public Z get() {
        return this.wrapped.get();
    }

    // 解除锁定；若期间已请求回收，则立即回收
    public final synchronized void unlock() {
        this.verifier.throwIfRecycled();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        // Example: obtain, then recycle, then unlock. recycle sets recycled but keeps the
        // resource. unlock then clears locked and calls recycle again, and this time the resource
        // is freed and the wrapper goes back to the pool.
        this.locked = false;
        if (this.recycled) {
            recycle();
        }
    }
}
