/*
 * Gives a single shared encoder for ExtendedSchema values. When the class loads, it builds a chain
 * of protobuf field annotations for tags 1, 2 and 3. Each annotation in the chain is paired with
 * its own empty map.
 */
package app.encoding;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ExtendedSchemaEncoder implements ObjectEncoder {
    public static final ExtendedSchemaEncoder INSTANCE = new ExtendedSchemaEncoder();


    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private ExtendedSchemaEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ExtendedSchema extendedSchema = (ExtendedSchema) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // builds the field annotations for tags 1 to 3
    static {
        ProtobufAnnotationBuilder builder1 = new ProtobufAnnotationBuilder();
        builder1.tag = 1;
        ProtobufAnnotation annotation1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // FieldAnnotations.next takes the annotation just built, with its own empty map, and
        // returns the builder for the next tag. The tags are therefore set strictly in order 1, 2,
        // 3.
        ProtobufAnnotationBuilder builder2 = FieldAnnotations.next(annotation1, map1);
        builder2.tag = 2;
        ProtobufAnnotation annotation2 = builder2.build();
        HashMap map2 = new HashMap<>();
        ProtobufAnnotationBuilder builder3 = FieldAnnotations.next(annotation2, map2);
        builder3.tag = 3;
        ProtobufAnnotation annotation3 = builder3.build();
        HashMap map3 = new HashMap<>();
        // The third annotation goes to last instead of next, and no builder is taken back, so the
        // chain stops at tag 3.
        FieldAnnotations.last(annotation3, map3);
    }
}
