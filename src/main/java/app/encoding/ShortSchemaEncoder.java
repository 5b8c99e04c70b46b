package app.encoding;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ShortSchemaEncoder implements ObjectEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ShortSchemaEncoder INSTANCE = new ShortSchemaEncoder();


    private ShortSchemaEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a ShortSchema and obj2 an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        ShortSchema shortSchema = (ShortSchema) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // builds the field annotations for tags 1 to 4
    static {
        // Runs once at class load; each step assigns the next tag, builds, and pairs the
        // annotation with a fresh map before the next builder.
        ProtobufAnnotationBuilder builder1 = new ProtobufAnnotationBuilder();
        builder1.tag = 1;
        ProtobufAnnotation annotation1 = builder1.build();
        HashMap map1 = new HashMap<>();
        ProtobufAnnotationBuilder builder2 = FieldAnnotations.next(annotation1, map1);
        builder2.tag = 2;
        ProtobufAnnotation annotation2 = builder2.build();
        HashMap map2 = new HashMap<>();
        ProtobufAnnotationBuilder builder3 = FieldAnnotations.next(annotation2, map2);
        builder3.tag = 3;
        ProtobufAnnotation annotation3 = builder3.build();
        HashMap map3 = new HashMap<>();
        ProtobufAnnotationBuilder builder4 = FieldAnnotations.next(annotation3, map3);
        builder4.tag = 4;
        ProtobufAnnotation annotation4 = builder4.build();
        HashMap map4 = new HashMap<>();
        FieldAnnotations.last(annotation4, map4);
    }
}
