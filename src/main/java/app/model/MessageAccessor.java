package app.model;

/**
 * Marker for anything a message can be read through (a message or its builder).
 */
public interface MessageAccessor {
}
