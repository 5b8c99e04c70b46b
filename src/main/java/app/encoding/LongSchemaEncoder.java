/*
 * Gives a single shared encoder for ValueKeyOne values. When the class loads, it builds a chain of
 * nine protobuf field annotations with tags 1 through 9. Each annotation in the chain is paired
 * with its own empty map.
 */
package app.encoding;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class LongSchemaEncoder implements ObjectEncoder {
    public static final LongSchemaEncoder INSTANCE = new LongSchemaEncoder();


    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private LongSchemaEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueKeyOne valueKeyOne = (ValueKeyOne) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // builds the field annotations for tags 1 to 9
    static {
        ProtobufAnnotationBuilder builder1 = new ProtobufAnnotationBuilder();
        builder1.tag = 1;
        ProtobufAnnotation annotation1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // FieldAnnotations.next takes the annotation just built, with its own empty map, and
        // returns the builder for the next tag. Each step therefore depends on the previous one,
        // and the order of tags is fixed.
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
        ProtobufAnnotationBuilder builder5 = FieldAnnotations.next(annotation4, map4);
        builder5.tag = 5;
        ProtobufAnnotation annotation5 = builder5.build();
        HashMap map5 = new HashMap<>();
        // The pattern repeats in the same way: set the tag on the builder, build it, pair the
        // result with a fresh empty map, and pass it on for the next tag.
        ProtobufAnnotationBuilder builder6 = FieldAnnotations.next(annotation5, map5);
        builder6.tag = 6;
        ProtobufAnnotation annotation6 = builder6.build();
        HashMap map6 = new HashMap<>();
        ProtobufAnnotationBuilder builder7 = FieldAnnotations.next(annotation6, map6);
        builder7.tag = 7;
        ProtobufAnnotation annotation7 = builder7.build();
        HashMap map7 = new HashMap<>();
        ProtobufAnnotationBuilder builder8 = FieldAnnotations.next(annotation7, map7);
        builder8.tag = 8;
        ProtobufAnnotation annotation8 = builder8.build();
        HashMap map8 = new HashMap<>();
        ProtobufAnnotationBuilder builder9 = FieldAnnotations.next(annotation8, map8);
        builder9.tag = 9;
        ProtobufAnnotation annotation9 = builder9.build();
        HashMap map9 = new HashMap<>();
        // The ninth annotation goes to last instead of next. Its return value is not used, so the
        // chain ends at tag 9.
        FieldAnnotations.last(annotation9, map9);
    }
}
