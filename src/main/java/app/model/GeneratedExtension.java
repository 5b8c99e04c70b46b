/*
 * Immutable pair fixed at construction; ExtensionSchema.findExtension is documented to return one
 * of these for a message type and number.
 */
package app.model;

/**
 * An extension: the default instance of its message type and its descriptor.
 */
public final class GeneratedExtension {
    public final ProtoMessage messageDefaultInstance;
    public final ExtensionDescriptor descriptor;

    public GeneratedExtension(ProtoMessage messageDefaultInstance, ExtensionDescriptor descriptor) {
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
    }
}
