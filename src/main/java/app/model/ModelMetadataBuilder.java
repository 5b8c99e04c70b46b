/*
 * Seeded with ModelMetadata's default instance; the constructor argument is ignored.
 */
package app.model;

public final class ModelMetadataBuilder extends MessageBuilder {
    public ModelMetadataBuilder(Object unused) {
        super(ModelMetadata.getDefaultInstance());
    }
}
