package androidx.appcompat.widget;

import app.encoding.AnnotationBuilder;
import app.encoding.FieldAnnotation;
import app.encoding.ProtobufAnnotation;
import app.encoding.ProtobufAnnotationBuilder;
import app.encoding.ProtobufConfig;
import app.encoding.ProtobufConfigBuilder;
import app.encoding.ProtobufTag;
import app.encoding.ProtobufTagBuilder;

import java.util.Map;

/**
 * R8-outlined helpers (app side, not part of appcompat): the steps of the app/encoding encoders'
 * field-annotation chains. Each d files the annotation in properties under its annotation type
 * and returns a builder for the next field, of the same name as the annotation.
 */
public final class a_2 {
    private a_2() {
    }

    public static ProtobufConfigBuilder d(ProtobufConfig config, Map properties, ProtobufConfig same, Map sameProperties) {
        properties.put(config.annotationType(), config);
        return new ProtobufConfigBuilder();
    }

    public static ProtobufTagBuilder d(ProtobufTag config, Map properties, ProtobufTag same, Map sameProperties) {
        properties.put(config.annotationType(), config);
        return new ProtobufTagBuilder();
    }

    public static ProtobufAnnotationBuilder d(ProtobufAnnotation config, Map properties, ProtobufAnnotation same, Map sameProperties) {
        properties.put(config.annotationType(), config);
        return new ProtobufAnnotationBuilder();
    }

    public static AnnotationBuilder d(FieldAnnotation config, Map properties, FieldAnnotation same, Map sameProperties) {
        properties.put(config.annotationType(), config);
        return new AnnotationBuilder();
    }
}
