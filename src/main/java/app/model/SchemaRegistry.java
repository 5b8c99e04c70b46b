package app.model;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The schema of each message class. The messages' layouts are not in this build, so only
 * registered schemas are known.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    public void register(Class<?> messageClass, Schema schema) {
        schemas.put(messageClass, schema);
    }

    public Schema schemaFor(Class<?> messageClass) {
        Schema schema = schemas.get(messageClass);
        if (schema == null) {
            throw new IllegalArgumentException("No schema registered for " + messageClass.getName());
        }
        return schema;
    }
}
