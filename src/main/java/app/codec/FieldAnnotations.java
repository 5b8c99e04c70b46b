/*
 * Lets encoders chain field setup. next stores the annotation and returns a new TagBuilder for the
 * following field, while last stores it and ends the chain.
 */
package app.codec;

import java.util.Map;

/** The steps of the codec encoders' field-annotation chains. */
public final class FieldAnnotations {
    private FieldAnnotations() {
    }

    /**
     * Files annotation in properties under ProtobufAnnotation.class and returns a builder for the
     * next field. TagBuilder is the last of the builder chain, so it fits every builder name the
     * encoders use.
     */
    public static TagBuilder next(ProtobufAnnotation annotation, Map properties) {
        // The key is fixed, so a map holds one annotation at a time: a second put replaces the
        // first.
        properties.put(ProtobufAnnotation.class, annotation);
        return new TagBuilder();
    }

    /** The last step: files annotation in properties under ProtobufAnnotation.class. */
    public static void last(ProtobufAnnotation annotation, Map properties) {
        properties.put(ProtobufAnnotation.class, annotation);
    }
}
