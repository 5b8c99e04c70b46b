package app.codec;

/**
 * ProtobufAnnotation under the name the field encoders use.
 */
public interface FieldTag extends ProtobufAnnotation {
}
