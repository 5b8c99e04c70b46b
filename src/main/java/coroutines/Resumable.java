package coroutines;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under the name the Java helpers use. */
public interface Resumable<T> extends Continuation<T> {
}
