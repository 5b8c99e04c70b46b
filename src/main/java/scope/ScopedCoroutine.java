/*
 * Only reorders the constructor's arguments to (frame, context) before passing them to
 * ScopeCoroutine; it adds no behavior.
 */
package scope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The coroutine a scoped block (withContext, coroutineScope) runs in: kotlinx.coroutines'
 * ScopeCoroutine, resuming frame when the block completes.
 */
public class ScopedCoroutine<T> extends ScopeCoroutine<T> {
    public ScopedCoroutine(Continuation<? super T> frame, CoroutineContext context) {
        super(context, frame);
    }
}
