package app.model;

/**
 * Another name of ProtobufTagBuilder, building ProtoTags.
 */
public final class ProtoTagBuilder extends ProtobufTagBuilder {
    @Override
    public ProtoTag build() {
        return new ProtoTag(tag);
    }
}
