package app.codec;

import app.encoders.MessageEncoder;

import java.io.IOException;
import java.util.HashMap;

/**
 * Singleton encoder; the private constructor leaves INSTANCE as the only instance.
 */
public final class TwoStepEncoder
    implements MessageEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE is created before the annotations
     * below exist.
     */
    public static final TwoStepEncoder INSTANCE =
        new TwoStepEncoder();

    // Field annotations, one per protobuf tag.
    static {
        ProtobufAnnotationBuilder builder1 =
            new ProtobufAnnotationBuilder();
        builder1.tag =
            1;
        ProtobufAnnotation annotation1 =
            builder1.build();
        HashMap map1 =
            new HashMap<>();
        // The second builder comes from FieldAnnotations.next, given tag 1's annotation and map.
        ProtobufAnnotationBuilder builder2 =
            FieldAnnotations.next(annotation1, map1);
        builder2.tag =
            2;
        ProtobufAnnotation annotation2 =
            builder2.build();
        HashMap map2 =
            new HashMap<>();
        // The last pair goes to FieldAnnotations.last.
        FieldAnnotations.last(annotation2, map2);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        throw null;
    }

    private TwoStepEncoder() {}
}
