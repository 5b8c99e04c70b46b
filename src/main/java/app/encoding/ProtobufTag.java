package app.encoding;

/**
 * ProtobufConfig under a second name.
 */
public interface ProtobufTag extends ProtobufConfig {
}
