/*
 * A singleton ValueEncoder for FaceStateB values, with field annotations tagged 1 to 3 built at
 * class load. Each annotation except the final one goes, with a new empty HashMap, to
 * FieldAnnotations.next, which gives the builder for the next tag.
 */
package app.encoding;

import app.encoders.EncodingContext;
import app.encoders.ValueEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class RegionEncoderJ implements ValueEncoder {
    public static final RegionEncoderJ INSTANCE;

    static {
        RegionEncoderJ regionEncoderJ = new RegionEncoderJ();
        INSTANCE = regionEncoderJ;
        // Field annotations for tags 1 to 3.
        AnnotationBuilder tag1Builder = new AnnotationBuilder();
        tag1Builder.tag = 1;
        FieldAnnotation tag1 = tag1Builder.build();
        HashMap tag1Map = new HashMap<>();
        // This requires tag1, so the order of the steps cannot change.
        AnnotationBuilder tag2Builder = FieldAnnotations.next(tag1, tag1Map);
        tag2Builder.tag = 2;
        FieldAnnotation tag2 = tag2Builder.build();
        HashMap tag2Map = new HashMap<>();
        AnnotationBuilder tag3Builder = FieldAnnotations.next(tag2, tag2Map);
        tag3Builder.tag = 3;
        FieldAnnotation tag3 = tag3Builder.build();
        HashMap tag3Map = new HashMap<>();
        // The last tag goes to FieldAnnotations.last and ends the chain.
        FieldAnnotations.last(tag3, tag3Map);
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // A value of another type fails here with ClassCastException.
        FaceStateB top = (FaceStateB) object;
        EncodingContext encoderContext = (EncodingContext) context;
        throw null;
    }

    private RegionEncoderJ() {}
}
