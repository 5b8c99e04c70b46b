/*
 * Singleton ValueEncoder for CrashSample, the class EncoderRegistrar maps to it. When the class is
 * first initialized, a static block chains field tags 1 to 4 through FieldAnnotations.
 */
package app.codec;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

public final class FourFieldEncoder implements ValueEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    // Field tags 1 to 4.
    static {
        // Tags 1 to 3 each pass the built tag and a new empty HashMap to FieldAnnotations.next to
        // get the builder for the following number. Tag 4 goes to FieldAnnotations.last, ending
        // the chain.
        FieldTagBuilder builder1 = new FieldTagBuilder();
        builder1.tag = 1;
        FieldTag tag1 = builder1.build();
        HashMap hashMap1 = new HashMap();
        FieldTagBuilder builder2 = FieldAnnotations.next(tag1, hashMap1);
        builder2.tag = 2;
        FieldTag tag2 = builder2.build();
        HashMap hashMap2 = new HashMap();
        FieldTagBuilder builder3 = FieldAnnotations.next(tag2, hashMap2);
        builder3.tag = 3;
        FieldTag tag3 = builder3.build();
        HashMap hashMap3 = new HashMap();
        FieldTagBuilder builder4 = FieldAnnotations.next(tag3, hashMap3);
        builder4.tag = 4;
        FieldTag tag4 = builder4.build();
        HashMap hashMap4 = new HashMap();
        FieldAnnotations.last(tag4, hashMap4);
    }

    private FourFieldEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The cast relies on the registry sending only CrashSample values here; any other type
        // throws ClassCastException.
        CrashSample crashSample = (CrashSample) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
