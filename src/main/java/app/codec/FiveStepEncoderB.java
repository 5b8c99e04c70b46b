/*
 * Registers five protobuf field annotations, tags 1 to 5, as one chain when the class is first
 * initialized, and exposes a single shared MessageEncoder instance. Data moves forward one step at
 * a time: each built annotation and its step's map are the input to the FieldAnnotations call for
 * the following tag. Only the first builder is created with new, and only the fifth annotation
 * reaches FieldAnnotations.last.
 */
package app.codec;

import app.encoders.MessageEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class FiveStepEncoderB
    implements MessageEncoder {
    /**
     * Static initializers run in textual order, so this instance is constructed before the
     * annotation block below runs.
     */
    public static final FiveStepEncoderB INSTANCE =
        new FiveStepEncoderB();

    // Field annotations, one per protobuf tag.
    static {
        ProtobufAnnotationBuilder builder1 =
            new ProtobufAnnotationBuilder();
        builder1.tag =
            1;
        ProtobufAnnotation annotation1 =
            builder1.build();
        // Every map is a fresh empty HashMap, and nothing is put into it before it is handed on.
        HashMap map1 =
            new HashMap<>();
        // Each later builder comes from FieldAnnotations.next(previous annotation, its map). Tags go
        // 1 to 5 in order.
        ProtobufAnnotationBuilder builder2 =
            FieldAnnotations.next(annotation1, map1);
        // The tag is assigned after next returns and before build, so each annotation is built
        // with its own step's tag.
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
        // The last pair goes to FieldAnnotations.last. Adding a tag means one more next step
        // before this call.
        FieldAnnotations.last(annotation5, map5);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        throw null;
    }

    /**
     * Being private, the constructor lets only this class create instances, so other code goes
     * through INSTANCE.
     */
    private FiveStepEncoderB() {}
}
