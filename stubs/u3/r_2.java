package u3;

import android.content.Context;

/**
 * Stands in for datatransport's TransportRuntime (transport-runtime, not served) under its R8
 * name. Telemetry is dropped: its transports send nothing.
 */
public final class r_2 {
    private static volatile r_2 instance;

    private r_2() {
    }

    /** Initializes the runtime once; the context is not needed to drop events. */
    public static void b(Context context) {
        if (instance == null) {
            synchronized (r_2.class) {
                if (instance == null) {
                    instance = new r_2();
                }
            }
        }
    }

    public static r_2 a() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /** A factory for the destination whose transports drop every event. */
    public final r3.g_2 c(s3.a_2 destination) {
        return (name, encoding, transformer) -> (r3.f_2) event -> { };
    }
}
