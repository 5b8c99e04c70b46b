package app.encoding;

/**
 * ProtobufConfig under a second name.
 */
public interface ProtobufAnnotation extends ProtobufConfig {
}
