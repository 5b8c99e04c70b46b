package app.model;

/**
 * Marker for a message or its builder; the same role as MessageLike.
 */
public interface MessageOrBuilder extends MessageAccessor {
}
