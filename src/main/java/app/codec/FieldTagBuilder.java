package app.codec;

/**
 * ProtobufAnnotationBuilder under the name the field encoders use.
 */
public class FieldTagBuilder extends FieldDescriptorBuilder {
}
