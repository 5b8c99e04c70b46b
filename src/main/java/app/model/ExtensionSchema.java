/*
 * Abstract access to a message's extension FieldSet: testing for it, fetching it, freezing it, and
 * resolving an extension number through a registry.
 */
package app.model;

/**
 * Reads and finds a message's extensions.
 */
public abstract class ExtensionSchema {
    public abstract boolean hasExtensions(ProtoMessage message);

    public abstract FieldSet getExtensions(Object message);

    public abstract void makeImmutable(Object message);

    /** The GeneratedExtension for number on message's type, or null. */
    public abstract Object findExtension(Object registry, ProtoMessage message, int number);
}
