/*
 * Wraps the kotlinx.coroutines thread-context helpers so Java code can surround a coroutine's code
 * with its context's thread-local values. Calls must pair: call update before the code runs, then
 * call restore with update's return value, typically in a finally block so that a thrown exception
 * still puts the old state back.
 */
package threadcontext;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/** Installs and restores a context's thread-local elements (kotlinx.coroutines' ThreadContext). */
public final class ThreadContextState {
    private ThreadContextState() {
    }

    /** Applies countOrElement's thread state for context; returns what restore needs. */
    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** Puts back the thread state that update replaced. */
    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
