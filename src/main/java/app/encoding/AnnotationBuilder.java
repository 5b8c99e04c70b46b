/*
 * Narrows build's result by cast, which throws ClassCastException unless it is a FieldAnnotation.
 */
package app.encoding;

/**
 * ProtobufConfigBuilder for FieldAnnotation.
 */
public final class AnnotationBuilder extends ProtobufConfigBuilder {
    @Override
    public FieldAnnotation build() {
        return (FieldAnnotation) super.build();
    }
}
