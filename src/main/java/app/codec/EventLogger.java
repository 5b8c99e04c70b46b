/*
 * Single-method interface implemented by ContextLogger, which hands each event to TransportLogger.
 */
package app.codec;

/**
 * Sends one telemetry event.
 */
public interface EventLogger {
    void log(LogEventBuilder event);
}
