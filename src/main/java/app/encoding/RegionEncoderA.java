/*
 * A singleton ValueEncoder for FaceLandmarks values, with a chain of field annotations tagged 1 to
 * 5 built at class load. The static block assigns INSTANCE first and then builds the annotations
 * in tag order. Each annotation except the final one goes, with a new empty HashMap, to
 * FieldAnnotations.next, which returns the builder for the following tag. encode casts its
 * arguments to FaceLandmarks and EncodingContext.
 */
package app.encoding;

import app.encoders.EncodingContext;
import app.encoders.ValueEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class RegionEncoderA implements ValueEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    public static final RegionEncoderA INSTANCE;

    static {
        RegionEncoderA regionEncoderA = new RegionEncoderA();
        INSTANCE = regionEncoderA;
        // Field annotations for tags 1 to 5.
        AnnotationBuilder tag1Builder = new AnnotationBuilder();
        tag1Builder.tag = 1;
        FieldAnnotation tag1 = tag1Builder.build();
        HashMap tag1Map = new HashMap<>();
        // This needs tag1 already built, so the five steps must stay in tag order.
        AnnotationBuilder tag2Builder = FieldAnnotations.next(tag1, tag1Map);
        tag2Builder.tag = 2;
        FieldAnnotation tag2 = tag2Builder.build();
        HashMap tag2Map = new HashMap<>();
        AnnotationBuilder tag3Builder = FieldAnnotations.next(tag2, tag2Map);
        tag3Builder.tag = 3;
        FieldAnnotation tag3 = tag3Builder.build();
        HashMap tag3Map = new HashMap<>();
        AnnotationBuilder tag4Builder = FieldAnnotations.next(tag3, tag3Map);
        tag4Builder.tag = 4;
        FieldAnnotation tag4 = tag4Builder.build();
        HashMap tag4Map = new HashMap<>();
        AnnotationBuilder tag5Builder = FieldAnnotations.next(tag4, tag4Map);
        tag5Builder.tag = 5;
        FieldAnnotation tag5 = tag5Builder.build();
        HashMap tag5Map = new HashMap<>();
        // The last tag goes to FieldAnnotations.last and no further builder follows.
        FieldAnnotations.last(tag5, tag5Map);
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        FaceLandmarks top = (FaceLandmarks) object;
        // context must be an EncodingContext, or this cast throws ClassCastException.
        EncodingContext encoderContext = (EncodingContext) context;
        throw null;
    }

    private RegionEncoderA() {}
}
