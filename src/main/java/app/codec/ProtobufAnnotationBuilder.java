/*
 * A mutable builder: set tag, then call build() to get an immutable annotation with DEFAULT
 * encoding; tag is 0 if it was never set.
 */
package app.codec;

/**
 * Builds a protobuf field annotation for a tag, with the default int encoding. The encoders use it
 * under four names, so the other three extend it in a chain and FieldAnnotations.next
 * returns the last one, which fits them all.
 */
public class ProtobufAnnotationBuilder {
    public int tag;

    /**
     * Each call makes a new object, so one builder can make several annotations by changing tag
     * between calls.
     */
    public final ProtobufAnnotationImpl build() {
        return new ProtobufAnnotationImpl(this.tag, ProtobufAnnotationImpl.IntEncoding.DEFAULT);
    }
}
