/*
 * Singleton q7.d_2 encoder for SingleStepRecord values. Its static block builds a single tag-1
 * ProtobufConfig and passes it straight to FieldAnnotations.last, with no FieldAnnotations.next
 * step. encode casts both arguments before throwing, so an argument of the wrong type fails with
 * ClassCastException first.
 */
package app.encoding;

import java.io.IOException;
import java.util.HashMap;

public final class SingleStepEncoder implements q7.d_2 {
    public static final SingleStepEncoder INSTANCE = new SingleStepEncoder();

    // Field config with tag 1.
    static {
        ProtobufConfigBuilder builder = new ProtobufConfigBuilder();
        builder.tag = 1;
        ProtobufConfig config = builder.build();
        HashMap map = new HashMap<>();
        FieldAnnotations.last(config, map);
    }

    private SingleStepEncoder() {}

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        SingleStepRecord recordWriter = (SingleStepRecord) obj;
        q7.e_2 dataWriter = (q7.e_2) obj2;
        // Encoding this type is unsupported and always throws.
        throw null;
    }
}
