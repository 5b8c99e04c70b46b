/*
 * Holds, unchanged after construction, the context, component, logger and library name that one
 * client works with; lock is a single object shared by every instance.
 */
package app.codec;

import android.content.Context;

/**
 * ML Kit's per-library logging client: what it logs with and under which library name.
 */
public final class LoggingClient {
    /**
     * Because it is static, code that synchronizes on it excludes other threads across all
     * clients, not just within one client.
     */
    public static final Object lock = new Object();
    public final Context context;
    public final v8.m_2 component;
    public final EventLogger logger;
    public final String libraryName;

    public LoggingClient(Context context, v8.m_2 component, EventLogger logger, String libraryName) {
        this.context = context;
        this.component = component;
        this.logger = logger;
        this.libraryName = libraryName;
    }
}
