/*
 * Keeps the given name and properties map as is, without copying, so later changes to the caller's
 * map show through a.
 */
package q7;

import java.util.Map;

/**
 * firebase-encoders' FieldDescriptor under its R8 name (the real one is final): a field name and
 * its properties, keyed by property type.
 */
public class c_2 {
    public final String name;
    public final Map properties;

    /** The third argument is unused (the real constructor's synthetic marker; callers pass null). */
    public c_2(String name, Map properties, Object unused) {
        this.name = name;
        this.properties = properties;
    }

    /** The property of the given type, or null. */
    public final Object a(Class type) {
        // Throws NullPointerException if properties was null.
        return this.properties.get(type);
    }
}
