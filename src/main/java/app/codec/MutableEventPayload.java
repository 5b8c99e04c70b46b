/*
 * A single public field, which stays null until a caller assigns an EventDetails to it.
 */
package app.codec;

/**
 * Mutable source of EventPayload.
 */
public final class MutableEventPayload {
    public EventDetails details;
}
