package app.model;

/**
 * Another name of ProtobufTag.
 */
public final class ProtoTag extends ProtobufTag {
    public ProtoTag(int tag) {
        super(tag);
    }
}
