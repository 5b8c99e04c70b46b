/*
 * Each step stores a finished tag in the properties map, keyed by its runtime class, and returns a
 * fresh builder. A chain therefore alternates between building a tag and filing it.
 */
package app.model;

import java.util.HashMap;

/** The steps of the app/model encoders' tag chains. */
public final class FieldAnnotations {
    private FieldAnnotations() {
    }

    /** Files tag in properties under its class and returns the builder for the next field. */
    public static ProtobufTagBuilder next(ProtobufTag tag, HashMap properties) {
        // HashMap.put replaces any earlier value stored under the same class.
        properties.put(tag.getClass(), tag);
        return new ProtobufTagBuilder();
    }

    /** The same step for ProtoTag chains. */
    public static ProtoTagBuilder next(ProtoTag tag, HashMap properties) {
        properties.put(tag.getClass(), tag);
        return new ProtoTagBuilder();
    }

    /** The last step (ProtoTag chains too): files the tag. */
    public static void last(ProtobufTag tag, HashMap properties) {
        // Returns no builder, so a chain must end here.
        properties.put(tag.getClass(), tag);
    }
}
