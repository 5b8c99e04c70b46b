package app.model;

/**
 * Marker for a message.
 */
public interface MessageLike extends MessageAccessor {
}
