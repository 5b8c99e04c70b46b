/*
 * Each instance starts with its own empty FieldSet, and mutableExtensions returns that same object
 * rather than a copy.
 */
package app.model;

/**
 * A generated message that can carry extensions.
 */
public abstract class ExtendableMessage extends GeneratedMessage {
    public FieldSet extensions = new FieldSet();

    public FieldSet mutableExtensions() {
        return extensions;
    }
}
