/*
 * Registers ten protobuf field annotations, tags 1 to 10, as one chain when the class is first
 * initialized, and exposes a single shared MessageEncoder instance. Data moves forward one step at
 * a time: the annotation built at each step, with that step's map, is the input to
 * FieldAnnotations.next, which yields the builder for the following tag. Only the first builder is
 * created with new, and only the tenth annotation reaches FieldAnnotations.last.
 */
package app.codec;

import app.encoders.MessageEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class TenStepEncoder
    implements MessageEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before any annotation below is
     * built.
     */
    public static final TenStepEncoder INSTANCE =
        new TenStepEncoder();

    // Field annotations, one per protobuf tag.
    static {
        ProtobufAnnotationBuilder builder1 =
            new ProtobufAnnotationBuilder();
        builder1.tag =
            1;
        ProtobufAnnotation annotation1 =
            builder1.build();
        // Each map is still empty when it is passed on, because the block never puts an entry into
        // one.
        HashMap map1 =
            new HashMap<>();
        // Each later builder comes from FieldAnnotations.next(previous annotation, its map). Every
        // step builds one annotation and one fresh map.
        ProtobufAnnotationBuilder builder2 =
            FieldAnnotations.next(annotation1, map1);
        // The tag is assigned after next returns and before build, so each annotation is built
        // with the tag set for its own step.
        builder2.tag =
            2;
        ProtobufAnnotation annotation2 =
            builder2.build();
        HashMap map2 =
            new HashMap<>();
        ProtobufAnnotationBuilder builder3 =
            FieldAnnotations.next(annotation2, map2);
        builder3.tag =
            3;
        ProtobufAnnotation annotation3 =
            builder3.build();
        HashMap map3 =
            new HashMap<>();
        ProtobufAnnotationBuilder builder4 =
            FieldAnnotations.next(annotation3, map3);
        builder4.tag =
            4;
        ProtobufAnnotation annotation4 =
            builder4.build();
        HashMap map4 =
            new HashMap<>();
        ProtobufAnnotationBuilder builder5 =
            FieldAnnotations.next(annotation4, map4);
        builder5.tag =
            5;
        ProtobufAnnotation annotation5 =
            builder5.build();
        HashMap map5 =
            new HashMap<>();
        ProtobufAnnotationBuilder builder6 =
            FieldAnnotations.next(annotation5, map5);
        builder6.tag =
            6;
        ProtobufAnnotation annotation6 =
            builder6.build();
        HashMap map6 =
            new HashMap<>();
        ProtobufAnnotationBuilder builder7 =
            FieldAnnotations.next(annotation6, map6);
        builder7.tag =
            7;
        ProtobufAnnotation annotation7 =
            builder7.build();
        HashMap map7 =
            new HashMap<>();
        ProtobufAnnotationBuilder builder8 =
            FieldAnnotations.next(annotation7, map7);
        builder8.tag =
            8;
        ProtobufAnnotation annotation8 =
            builder8.build();
        HashMap map8 =
            new HashMap<>();
        ProtobufAnnotationBuilder builder9 =
            FieldAnnotations.next(annotation8, map8);
        builder9.tag =
            9;
        ProtobufAnnotation annotation9 =
            builder9.build();
        HashMap map9 =
            new HashMap<>();
        ProtobufAnnotationBuilder builder10 =
            FieldAnnotations.next(annotation9, map9);
        builder10.tag =
            10;
        ProtobufAnnotation annotation10 =
            builder10.build();
        // map10 is the only map passed to last rather than to next.
        HashMap map10 =
            new HashMap<>();
        // The last pair goes to FieldAnnotations.last. Adding a tag means one more next step
        // before this call, numbered 11.
        FieldAnnotations.last(annotation10, map10);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        throw null;
    }

    /**
     * Being private, the constructor lets only this class create instances, so other code goes
     * through INSTANCE.
     */
    private TenStepEncoder() {}
}
