package androidx.appcompat.widget;

import app.encoding.ProtobufConfig;

import java.util.Map;

/**
 * R8-outlined helper (app side, not part of appcompat): the last step of the app/encoding
 * encoders' field-annotation chains.
 */
public final class b_2 {
    private b_2() {
    }

    /** Files config in properties under its annotation type. */
    public static void b(ProtobufConfig config, Map properties, ProtobufConfig same, Map sameProperties) {
        properties.put(config.annotationType(), config);
    }
}
