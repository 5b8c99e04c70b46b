package app.codec;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

/**
 * Singleton encoder registered for CrashSample; the private constructor keeps INSTANCE the only
 * instance.
 */
public final class FourFieldEncoder implements ValueEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    // Field tags 1 to 4.
    static {
        // Tags run 1 to 4 in order, and each later builder comes from the call on the previous tag
        // and its map.
        FieldTagBuilder builder1 = new FieldTagBuilder();
        builder1.tag = 1;
        FieldTag tag1 = builder1.build();
        HashMap hashMap1 = new HashMap();
        FieldTagBuilder builder2 = androidx.fragment.app.w0_2.d(tag1, hashMap1, tag1, hashMap1);
        builder2.tag = 2;
        FieldTag tag2 = builder2.build();
        HashMap hashMap2 = new HashMap();
        FieldTagBuilder builder3 = androidx.fragment.app.w0_2.d(tag2, hashMap2, tag2, hashMap2);
        builder3.tag = 3;
        FieldTag tag3 = builder3.build();
        HashMap hashMap3 = new HashMap();
        FieldTagBuilder builder4 = androidx.fragment.app.w0_2.d(tag3, hashMap3, tag3, hashMap3);
        builder4.tag = 4;
        FieldTag tag4 = builder4.build();
        HashMap hashMap4 = new HashMap();
        // The chain closes on tag 4.
        androidx.activity.k_2.e(tag4, hashMap4, tag4, hashMap4);
    }

    private FourFieldEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a CrashSample throws ClassCastException here.
        CrashSample crashSample = (CrashSample) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
