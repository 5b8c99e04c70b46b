/*
 * A plain holder whose two untyped fields callers set and read directly, with no checks.
 */
package app.codec;

/**
 * ML Kit's log event builder: payload holds the MutableEventPayload, details the
 * MutableEventDetails.
 */
public final class LogEventBuilder {
    public Object payload;
    public Object details;
}
