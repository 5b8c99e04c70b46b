package coroutines;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under the name the Java helpers use. */
public interface ExecutionContext extends CoroutineContext {
}
