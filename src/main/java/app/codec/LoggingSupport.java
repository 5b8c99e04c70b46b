/*
 * Static no-op: calling prepare() has no effect, and the private constructor blocks instances.
 */
package app.codec;

/**
 * Hook run before an event is encoded; there is nothing to prepare here.
 */
public final class LoggingSupport {
    private LoggingSupport() {
    }

    public static void prepare() {
    }
}
