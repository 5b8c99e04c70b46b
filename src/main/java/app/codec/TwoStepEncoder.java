package app.codec;

import androidx.activity.k_2;
import androidx.fragment.app.w0_2;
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
        // The second builder comes from w0_2.d, given tag 1's annotation and map.
        ProtobufAnnotationBuilder builder2 =
            w0_2.d(annotation1, map1, annotation1, map1);
        builder2.tag =
            2;
        ProtobufAnnotation annotation2 =
            builder2.build();
        HashMap map2 =
            new HashMap<>();
        // The last pair goes to k_2.e instead of w0_2.d.
        k_2.e(annotation2, map2, annotation2, map2);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        throw null;
    }

    private TwoStepEncoder() {}
}
