/*
 * Each step puts config into the caller's properties map under config.annotationType(), so a later
 * config of the same annotation type replaces the earlier entry. The returned builder is new and
 * empty and carries nothing from config or properties, so the caller keeps passing the same map
 * along.
 */
package app.encoding;

import java.util.Map;

/**
 * The steps of the app/encoding encoders' field-annotation chains. Each next files the annotation
 * in properties under its annotation type and returns a builder for the next field, of the same
 * name as the annotation.
 */
public final class FieldAnnotations {
    private FieldAnnotations() {
    }

    public static ProtobufConfigBuilder next(ProtobufConfig config, Map properties) {
        properties.put(config.annotationType(), config);
        return new ProtobufConfigBuilder();
    }

    public static ProtobufTagBuilder next(ProtobufTag config, Map properties) {
        properties.put(config.annotationType(), config);
        return new ProtobufTagBuilder();
    }

    public static ProtobufAnnotationBuilder next(ProtobufAnnotation config, Map properties) {
        properties.put(config.annotationType(), config);
        return new ProtobufAnnotationBuilder();
    }

    /**
     * A FieldAnnotation argument also fits the ProtobufConfig overload; when its static type is
     * FieldAnnotation, Java picks this more specific one and returns an AnnotationBuilder.
     */
    public static AnnotationBuilder next(FieldAnnotation config, Map properties) {
        properties.put(config.annotationType(), config);
        return new AnnotationBuilder();
    }

    /** The last step: files config in properties under its annotation type. */
    public static void last(ProtobufConfig config, Map properties) {
        properties.put(config.annotationType(), config);
    }
}
