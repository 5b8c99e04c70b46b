package androidx.activity;

import app.codec.ProtobufAnnotation;

import java.util.Map;

/**
 * R8-outlined helper (app side, not part of androidx.activity): the last step of the codec
 * encoders' field-annotation chains.
 */
public final class k_2 {
    private k_2() {
    }

    /** Files annotation in properties under ProtobufAnnotation.class. */
    public static void e(ProtobufAnnotation annotation, Map properties, ProtobufAnnotation same, Map sameProperties) {
        properties.put(ProtobufAnnotation.class, annotation);
    }
}
