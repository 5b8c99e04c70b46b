package app.codec;

/**
 * ProtobufAnnotation under the name the event encoders use.
 */
public interface TagProperty extends FieldTag {
}
