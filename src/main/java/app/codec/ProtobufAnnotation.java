package app.codec;

/**
 * The @Protobuf field annotation as a descriptor property. FieldDescriptors file it under
 * ProtobufAnnotation.class; FieldTag and TagProperty are the same thing under the names the
 * encoders use.
 */
public interface ProtobufAnnotation {
}
