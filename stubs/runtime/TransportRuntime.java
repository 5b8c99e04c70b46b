// Stands in for Google datatransport's TransportRuntime (transport-runtime): telemetry is dropped, nothing is sent.
package runtime;

import android.content.Context;

import backend.BackendDestination;
import transport.TransportFactory;

public final class TransportRuntime {
    private static volatile TransportRuntime instance;

    private TransportRuntime() {
    }

    /**
     * The context is not kept, unlike transport-runtime, which builds its components from it.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime();
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    /** Transports of this factory drop every event they are given. */
    public TransportFactory newFactory(BackendDestination destination) {
        return (name, encoding) -> event -> {
        };
    }
}
