/*
 * The cast in build always succeeds because the parent builds a ProtobufConfigImpl, which
 * implements ProtobufAnnotation.
 */
package app.encoding;

/**
 * ProtobufConfigBuilder for ProtobufAnnotation.
 */
public final class ProtobufAnnotationBuilder extends ProtobufConfigBuilder {
    @Override
    public ProtobufAnnotation build() {
        return (ProtobufAnnotation) super.build();
    }
}
