/*
 * The cast holds because the parent always builds a ProtobufConfigImpl, which implements
 * ProtobufTag.
 */
package app.encoding;

/**
 * ProtobufConfigBuilder for ProtobufTag.
 */
public final class ProtobufTagBuilder extends ProtobufConfigBuilder {
    @Override
    public ProtobufTag build() {
        return (ProtobufTag) super.build();
    }
}
