package app.encoding;

import encoding.ObjectSerializer;
import encoding.SerializerContext;

import java.io.IOException;
import java.util.HashMap;

public final class ContourEncoder implements ObjectSerializer {
    /**
     * The private constructor makes this the only instance.
     */
    public static final ContourEncoder INSTANCE = new ContourEncoder();

    // Builds the protobuf tag of each encoded field in turn.
    static {
        // Tags are numbered 1 to 3 in order. Each later builder comes from a call that takes the
        // previous tag and its field map, and the last tag and map go to FieldAnnotations.last.
        ProtobufTagBuilder builder1 = new ProtobufTagBuilder();
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap fields1 = new HashMap<>();
        ProtobufTagBuilder builder2 = FieldAnnotations.next(tag1, fields1);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap fields2 = new HashMap<>();
        ProtobufTagBuilder builder3 = FieldAnnotations.next(tag2, fields2);
        builder3.tag = 3;
        ProtobufTag tag3 = builder3.build();
        HashMap fields3 = new HashMap<>();
        FieldAnnotations.last(tag3, fields3);
    }

    private ContourEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a Contour and context a SerializerContext, or these casts throw
        // ClassCastException.
        Contour contour = (Contour) value;
        SerializerContext encoderContext = (SerializerContext) context;
        throw null;
    }
}
