package app.encoding;

import encoding.ObjectSerializer;
import encoding.SerializerContext;

import java.io.IOException;
import java.util.HashMap;

public final class LabelEncoder implements ObjectSerializer {
    public static final LabelEncoder INSTANCE = new LabelEncoder();

    // Builds the protobuf tag of each encoded field in turn.
    static {
        // Only two tags, 1 and 2. The builder for tag 2 comes from a call that takes tag 1 and its
        // map, and tag 2 with its map goes to FieldAnnotations.last.
        ProtobufTagBuilder builder1 = new ProtobufTagBuilder();
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap fields1 = new HashMap<>();
        ProtobufTagBuilder builder2 = FieldAnnotations.next(tag1, fields1);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap fields2 = new HashMap<>();
        FieldAnnotations.last(tag2, fields2);
    }

    private LabelEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a Label and context a SerializerContext, or these casts throw
        // ClassCastException.
        Label label = (Label) value;
        SerializerContext encoderContext = (SerializerContext) context;
        throw null;
    }
}
