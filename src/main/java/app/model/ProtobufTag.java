package app.model;

/**
 * A field's protobuf tag, as the encoders' field descriptors carry it.
 */
public class ProtobufTag {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }
}
