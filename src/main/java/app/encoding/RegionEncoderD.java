/*
 * A singleton ValueEncoder for CheekModel values. At class load it builds annotation 1, hands it
 * with an empty HashMap to FieldAnnotations.next to get the builder for tag 2, and then builds tag
 * 2.
 */
package app.encoding;

import app.encoders.EncodingContext;
import app.encoders.ValueEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class RegionEncoderD implements ValueEncoder {
    public static final RegionEncoderD INSTANCE;

    static {
        RegionEncoderD regionEncoderD = new RegionEncoderD();
        INSTANCE = regionEncoderD;
        // Field annotations for tags 1 and 2.
        AnnotationBuilder tag1Builder = new AnnotationBuilder();
        tag1Builder.tag = 1;
        FieldAnnotation tag1 = tag1Builder.build();
        HashMap tag1Map = new HashMap<>();
        // This requires tag1 already built.
        AnnotationBuilder tag2Builder = FieldAnnotations.next(tag1, tag1Map);
        tag2Builder.tag = 2;
        FieldAnnotation tag2 = tag2Builder.build();
        HashMap tag2Map = new HashMap<>();
        // Tag 2 goes to FieldAnnotations.last and ends the chain.
        FieldAnnotations.last(tag2, tag2Map);
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Input that is not a CheekModel throws ClassCastException here.
        CheekModel top = (CheekModel) object;
        EncodingContext encoderContext = (EncodingContext) context;
        throw null;
    }

    private RegionEncoderD() {}
}
