/*
 * Static helpers for running a block inside a thread context, checking indexes with formatted
 * IndexOutOfBoundsException messages, looking up values in a shared lazily built cache, wrapping
 * LiveData observers and comparing values that may be null. As an InstanceFactory, it creates
 * Holder objects.
 */
package app.encoding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import construct.Holder;
import construct.InstanceFactory;
import coroutines.ExecutionContext;
import coroutines.Resumable;
import functions.BiFunc;
import functions.Func;
import observers.CallbackObserver;
import runtime.NullChecks;
import runtime.TypeChecks;
import scope.ScopedCoroutine;
import suspension.SuspendState;
import threadcontext.ThreadContextState;

public final class CommonUtils implements InstanceFactory {
    /**
     * Shared by getCachedInstance. In this class it is created on the first lookup and only read
     * or set while holding the CommonUtils class lock.
     */
    public static InstanceCache cache;

    /**
     * Installs the context's thread-local state for countOrElement, then runs block with
     * threadContextElements and a ScopedCoroutine wrapping frame. The finally restores the earlier
     * state even if block throws. A COROUTINE_SUSPENDED result is returned unchanged after frame
     * is checked to be non-null.
     */
    public static final Object callWithContext(ExecutionContext context, Object threadContextElements, Object countOrElement, BiFunc block, Resumable frame) {
        Object updateState = ThreadContextState.update(context, countOrElement);
        Object result;
        try {
            ScopedCoroutine coroutine = new ScopedCoroutine<>(frame, context);
            TypeChecks.checkArity(block, 2);
            result = block.invoke(threadContextElements, coroutine);
        } finally {
            ThreadContextState.restore(context, updateState);
        }
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            NullChecks.checkParameter(frame, "frame");
        }
        return result;
    }

    /**
     * Returns index when 0 <= index < size. Otherwise it throws IndexOutOfBoundsException, except
     * that a non-negative index with a negative size throws IllegalArgumentException. Example:
     * index 5 with size 5 reports "index (5) must be less than size (5)".
     */
    public static int checkElementIndex(int index, int size) {
        String str;
        if (index < 0 || index >= size) {
            if (index < 0) {
                str = LenientFormat.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size >= 0) {
                str = LenientFormat.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                throw new IllegalArgumentException("negative size: " + size);
            }
            throw new IndexOutOfBoundsException(str);
        }
        return index;
    }

    /**
     * Runs the same test as checkElementIndex, so an index equal to size is rejected here too.
     */
    public static int checkPositionIndex(int index, int size) {
        String str;
        if (index < 0 || index >= size) {
            if (index < 0) {
                str = LenientFormat.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size >= 0) {
                str = LenientFormat.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                throw new IllegalArgumentException("negative size: " + size);
            }
            throw new IndexOutOfBoundsException(str);
        }
        return index;
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names the first bad part: start outside
     * 0..size, then end outside 0..size, and otherwise end before start. Example: start 4, end 2
     * and size 10 reports "end index (2) must not be less than start index (4)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = LenientFormat.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    message = badIndexMessage(end, size, "end index");
                }
            } else {
                message = badIndexMessage(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Makes the same checks as checkPositionIndexes, but builds the bound messages through
     * badIndexMessageFormatted.
     */
    public static void checkPositionIndexesFormatted(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = LenientFormat.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    message = badIndexMessageFormatted(end, size, "end index");
                }
            } else {
                message = badIndexMessageFormatted(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the message for one bound that lies outside 0..size. A non-negative index with a
     * negative size throws IllegalArgumentException instead, so a bad size is reported ahead of
     * the bound.
     */
    public static String badIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return LenientFormat.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return LenientFormat.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            throw new IllegalArgumentException("negative size: " + size);
        }
    }

    public static String badIndexMessageFormatted(int index, int size, String desc) {
        if (index < 0) {
            return LenientFormat.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return LenientFormat.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            throw new IllegalArgumentException("negative size: " + size);
        }
    }

    /**
     * Looks up the CachedValue for a key made from the name, with enabled set to true and mode set
     * to 1. The key build and the lookup both hold the class lock. The nested synchronized block
     * on the same lock is reentrant, so it does not deadlock.
     */
    public static CachedValue getCachedInstance(String str) {
        CachedValue value;
        synchronized (CommonUtils.class) {
            CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder();
            cacheKeyBuilder.name = str;
            cacheKeyBuilder.enabled = true;
            // Marks the enabled flag and the mode as set.
            byte flags = (byte) (cacheKeyBuilder.setMask | 1);
            cacheKeyBuilder.mode = 1;
            cacheKeyBuilder.setMask = (byte) (flags | 2);
            CacheKey cacheKey = cacheKeyBuilder.build();
            synchronized (CommonUtils.class) {
                // The cache is built on the first lookup, while the lock is held, so concurrent
                // first calls create only one.
                if (cache == null) {
                    cache = new InstanceCache(null);
                }
                value = (CachedValue) cache.get(cacheKey);
            }
        }
        return value;
    }

    /**
     * Subscribes block to liveData for the owner's lifecycle, wrapped in a CallbackObserver of
     * kind KIND_DATA. Only the receiver is null-checked here.
     */
    public static final void observeData(LiveData liveData, LifecycleOwner owner, Func block) {
        NullChecks.checkParameter(liveData, "<this>");
        liveData.observe(owner, new CallbackObserver(block, CallbackObserver.KIND_DATA));
    }

    /**
     * Works like observeData, but also rejects a null owner and uses KIND_DATA_OWNED.
     */
    public static final void observeDataOwned(LiveData liveData, LifecycleOwner owner, Func block) {
        NullChecks.checkParameter(liveData, "<this>");
        NullChecks.checkParameter(owner, "owner");
        liveData.observe(owner, new CallbackObserver(block, CallbackObserver.KIND_DATA_OWNED));
    }

    /**
     * The same reference, or two nulls, counts as equal. A null first with a non-null second is
     * unequal. In every other case first.equals(second) decides.
     */
    public static boolean equal(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    @Override
    public Object create() {
        // Each call returns a new Holder.
        return new Holder<>();
    }
}
