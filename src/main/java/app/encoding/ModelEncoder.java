package app.encoding;

import encoding.ObjectSerializer;
import encoding.SerializerContext;

import java.io.IOException;
import java.util.HashMap;

public final class ModelEncoder implements ObjectSerializer {
    /**
     * The private constructor makes this the only instance.
     */
    public static final ModelEncoder INSTANCE = new ModelEncoder();

    // Builds the protobuf tag of each encoded field in turn.
    static {
        // Tags are numbered 1 to 4 in order. Each later builder comes from a call that takes the
        // previous tag and its own field map, and only the fourth tag and map go to b_2.b.
        ProtobufTagBuilder builder1 = new ProtobufTagBuilder();
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap fields1 = new HashMap<>();
        ProtobufTagBuilder builder2 = androidx.appcompat.widget.a_2.d(tag1, fields1, tag1, fields1);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap fields2 = new HashMap<>();
        ProtobufTagBuilder builder3 = androidx.appcompat.widget.a_2.d(tag2, fields2, tag2, fields2);
        builder3.tag = 3;
        ProtobufTag tag3 = builder3.build();
        HashMap fields3 = new HashMap<>();
        ProtobufTagBuilder builder4 = androidx.appcompat.widget.a_2.d(tag3, fields3, tag3, fields3);
        builder4.tag = 4;
        ProtobufTag tag4 = builder4.build();
        HashMap fields4 = new HashMap<>();
        androidx.appcompat.widget.b_2.b(tag4, fields4, tag4, fields4);
    }

    private ModelEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a Model and context a SerializerContext, or these casts throw
        // ClassCastException.
        Model model = (Model) value;
        SerializerContext encoderContext = (SerializerContext) context;
        throw null;
    }
}
