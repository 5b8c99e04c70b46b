package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    /**
     * The dispatcher for background work off the main thread.
     */
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
}
