/*
 * getAnnotation returns the inherited a's result for the given type, and the constructor hands all
 * three arguments to q7.c_2 unchanged.
 */
package app.encoders;

import java.util.Map;

/**
 * q7.c_2 (firebase-encoders' FieldDescriptor) under the name app/codec uses, which reads its
 * properties with getAnnotation.
 */
public final class FieldDescriptor extends q7.c_2 {
    public FieldDescriptor(String name, Map properties, Object unused) {
        super(name, properties, unused);
    }

    public final Object getAnnotation(Class type) {
        return a(type);
    }
}
