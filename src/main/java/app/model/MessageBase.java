package app.model;

/**
 * Root of the message classes.
 */
public abstract class MessageBase implements MessageLike {
}
