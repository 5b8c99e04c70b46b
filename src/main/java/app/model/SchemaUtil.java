package app.model;

public final class SchemaUtil {
    public static final Class<?> GENERATED_MESSAGE_CLASS = GeneratedMessage.class;

    private SchemaUtil() {
    }

    /** Copies other's extensions into message's. */
    public static void mergeExtensions(ExtensionSchema schema, Object message, Object other) {
        FieldSet extensions = schema.getExtensions(other);
        if (!extensions.fields.isEmpty()) {
            schema.getExtensions(message).fields.putAll(extensions.fields);
        }
    }
}
