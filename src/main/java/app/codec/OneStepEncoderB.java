package app.codec;

import app.encoders.MessageEncoder;

import java.io.IOException;
import java.util.HashMap;

/**
 * Singleton encoder; the private constructor leaves INSTANCE as the only instance.
 */
public final class OneStepEncoderB
    implements MessageEncoder {
    public static final OneStepEncoderB INSTANCE =
        new OneStepEncoderB();

    // Field annotation for protobuf tag 1.
    static {
        // Only one tag, so the annotation and map go straight to FieldAnnotations.last.
        ProtobufAnnotationBuilder builder1 =
            new ProtobufAnnotationBuilder();
        builder1.tag =
            1;
        ProtobufAnnotation annotation1 =
            builder1.build();
        HashMap map1 =
            new HashMap<>();
        FieldAnnotations.last(annotation1, map1);
    }

    @Override
    public final void encode(Object value,
        Object context) throws IOException {
        throw null;
    }

    private OneStepEncoderB() {}
}
