/*
 * M types the result of buildPartial; the other members use base types.
 */
package app.model;

/**
 * Root of the message builders.
 */
public abstract class BuilderBase<M, B> {
    public abstract MessageLike getDefaultInstanceForType();

    public abstract M buildPartial();

    public abstract BuilderBase mergeFrom(MessageBase message);

    public abstract BuilderBase cloneBuilder();

    public abstract boolean isInitialized();
}
