package app.codec;

/**
 * ProtobufAnnotationBuilder under the name the message encoders use.
 */
public class FieldDescriptorBuilder extends ProtobufAnnotationBuilder {
}
