/*
 * A singleton ValueEncoder for FaceStateD values, with seven field annotations tagged 1 to 7 built
 * when the class loads. INSTANCE is assigned before any annotation exists. Each annotation except
 * the last is passed, with a new empty HashMap, to FieldAnnotations.next, and the builder it
 * returns is given the next tag number, so the tags run 1, 2, 3 and so on up to 7 with no gaps.
 * encode casts its arguments to FaceStateD and EncodingContext.
 */
package app.encoding;

import app.encoders.EncodingContext;
import app.encoders.ValueEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class RegionEncoderK implements ValueEncoder {
    /**
     * The sole instance, since the constructor is private.
     */
    public static final RegionEncoderK INSTANCE;

    static {
        RegionEncoderK regionEncoderK = new RegionEncoderK();
        INSTANCE = regionEncoderK;
        // Field annotations for tags 1 to 7.
        AnnotationBuilder tag1Builder = new AnnotationBuilder();
        tag1Builder.tag = 1;
        FieldAnnotation tag1 = tag1Builder.build();
        HashMap tag1Map = new HashMap<>();
        // This needs tag1 already built, and each later call likewise takes the annotation from
        // the step just before it.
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
        AnnotationBuilder tag6Builder = FieldAnnotations.next(tag5, tag5Map);
        tag6Builder.tag = 6;
        FieldAnnotation tag6 = tag6Builder.build();
        HashMap tag6Map = new HashMap<>();
        AnnotationBuilder tag7Builder = FieldAnnotations.next(tag6, tag6Map);
        tag7Builder.tag = 7;
        FieldAnnotation tag7 = tag7Builder.build();
        HashMap tag7Map = new HashMap<>();
        // Tag 7 goes to FieldAnnotations.last and no further builder follows.
        FieldAnnotations.last(tag7, tag7Map);
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Input that is not a FaceStateD throws ClassCastException at this cast.
        FaceStateD top = (FaceStateD) object;
        // context must be an EncodingContext, or this cast throws ClassCastException.
        EncodingContext encoderContext = (EncodingContext) context;
        throw null;
    }

    private RegionEncoderK() {}
}
