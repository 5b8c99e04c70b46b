/*
 * Singleton ValueEncoder for EventSource, the class EncoderRegistrar maps to it. When the class is
 * first initialized, a static block chains field tags 1 to 6 through FieldAnnotations.
 */
package app.codec;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

public final class SixFieldEncoderB implements ValueEncoder {
    public static final SixFieldEncoderB INSTANCE = new SixFieldEncoderB();

    // Field tags 1 to 6.
    static {
        // Only builder1 is made with new. Each later builder comes from FieldAnnotations.next,
        // given the previous built tag and a new empty HashMap, so tags are built in ascending
        // order. The block runs after INSTANCE is assigned.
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
        FieldTagBuilder builder5 = FieldAnnotations.next(tag4, hashMap4);
        builder5.tag = 5;
        FieldTag tag5 = builder5.build();
        HashMap hashMap5 = new HashMap();
        FieldTagBuilder builder6 = FieldAnnotations.next(tag5, hashMap5);
        builder6.tag = 6;
        FieldTag tag6 = builder6.build();
        HashMap hashMap6 = new HashMap();
        // Tag 6 goes to FieldAnnotations.last rather than next, which ends the chain.
        FieldAnnotations.last(tag6, hashMap6);
    }

    private SixFieldEncoderB() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The cast relies on the registry sending only EventSource values here; any other type
        // throws ClassCastException.
        EventSource eventSource = (EventSource) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
