package app.encoding;

/**
 * ProtobufConfig under a second name.
 */
public interface FieldAnnotation extends ProtobufConfig {
}
