/*
 * Singleton ValueEncoder for LogBatch, the class EncoderRegistrar maps to it, with a single field
 * tag.
 */
package app.codec;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

public final class OneFieldEncoder implements ValueEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    // Field tag 1.
    static {
        // With only tag 1 there is no next step: the built tag goes straight to
        // FieldAnnotations.last with an empty HashMap.
        FieldTagBuilder builder1 = new FieldTagBuilder();
        builder1.tag = 1;
        FieldTag tag1 = builder1.build();
        HashMap hashMap1 = new HashMap();
        FieldAnnotations.last(tag1, hashMap1);
    }

    private OneFieldEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        LogBatch logBatch = (LogBatch) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
