package app.encoding;

import encoding.ObjectSerializer;
import encoding.SerializerContext;

import java.io.IOException;
import java.util.HashMap;

public final class ClassificationEncoder implements ObjectSerializer {
    /**
     * The private constructor makes this the only instance.
     */
    public static final ClassificationEncoder INSTANCE = new ClassificationEncoder();

    // Builds the protobuf tag of each encoded field in turn.
    static {
        // Tags are numbered 1 to 7 in order. Each later builder comes from a call that takes the
        // previous tag and its own field map, and only the seventh tag and map go to the last. Adding
        // a field means inserting a step before that final call and keeping the numbering
        // contiguous.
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
        ProtobufTagBuilder builder4 = FieldAnnotations.next(tag3, fields3);
        builder4.tag = 4;
        ProtobufTag tag4 = builder4.build();
        HashMap fields4 = new HashMap<>();
        ProtobufTagBuilder builder5 = FieldAnnotations.next(tag4, fields4);
        builder5.tag = 5;
        ProtobufTag tag5 = builder5.build();
        HashMap fields5 = new HashMap<>();
        ProtobufTagBuilder builder6 = FieldAnnotations.next(tag5, fields5);
        builder6.tag = 6;
        ProtobufTag tag6 = builder6.build();
        HashMap fields6 = new HashMap<>();
        ProtobufTagBuilder builder7 = FieldAnnotations.next(tag6, fields6);
        builder7.tag = 7;
        ProtobufTag tag7 = builder7.build();
        HashMap fields7 = new HashMap<>();
        FieldAnnotations.last(tag7, fields7);
    }

    private ClassificationEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a Classification and context a SerializerContext, or these casts throw
        // ClassCastException.
        Classification classification = (Classification) value;
        SerializerContext encoderContext = (SerializerContext) context;
        throw null;
    }
}
