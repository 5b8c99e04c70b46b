/*
 * Callers set tag, may change intEncoding, then call build. Each build makes a new
 * ProtobufConfigImpl from the current values, and tag is 0 if it is never set.
 */
package app.encoding;

/**
 * Builds a ProtobufConfig for a tag, with the default int encoding. The builders of its other
 * names extend it and only narrow build().
 */
public class ProtobufConfigBuilder {
    public int tag;
    public ProtobufConfig.IntEncoding intEncoding = ProtobufConfig.IntEncoding.DEFAULT;

    public ProtobufConfig build() {
        return new ProtobufConfigImpl(this.tag, this.intEncoding);
    }
}
