package app.codec;

/**
 * ProtobufAnnotationBuilder under the name the event encoders use.
 */
public class TagBuilder extends FieldTagBuilder {
}
