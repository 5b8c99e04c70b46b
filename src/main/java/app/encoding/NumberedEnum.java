package app.encoding;

/**
 * ProtobufEnum under the name PerformanceMode uses; it is also a DetectorMode.
 */
public interface NumberedEnum extends ProtobufEnum, DetectorMode {
}
