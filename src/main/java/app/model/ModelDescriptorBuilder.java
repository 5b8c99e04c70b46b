/*
 * Typed builder seeded with ModelDescriptor's default instance; the constructor argument is
 * ignored.
 */
package app.model;

public final class ModelDescriptorBuilder extends MessageBuilder<ModelDescriptor, ModelDescriptorBuilder> {
    public ModelDescriptorBuilder(Object unused) {
        super(ModelDescriptor.getDefaultInstance());
    }
}
