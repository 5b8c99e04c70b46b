package app.model;

public class ProtobufTagBuilder {
    public int tag;

    public ProtobufTag build() {
        return new ProtobufTag(tag);
    }
}
