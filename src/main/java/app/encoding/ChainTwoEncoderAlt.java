/*
 * Singleton q7.d_2 encoder for ChainTwoAltRecord values. Its static block builds tag 1, gets the
 * tag 2 builder from FieldAnnotations.next, and ends with FieldAnnotations.last. encode casts its
 * arguments before throwing, so a wrong argument type fails with ClassCastException first.
 */
package app.encoding;

import java.io.IOException;
import java.util.HashMap;

public final class ChainTwoEncoderAlt implements q7.d_2 {
    public static final ChainTwoEncoderAlt INSTANCE = new ChainTwoEncoderAlt();

    // Field configs with tags 1 to 2.
    static {
        ProtobufConfigBuilder builder = new ProtobufConfigBuilder();
        builder.tag = 1;
        ProtobufConfig config = builder.build();
        HashMap map = new HashMap<>();
        ProtobufConfigBuilder builder1 = FieldAnnotations.next(config, map);
        builder1.tag = 2;
        ProtobufConfig config1 = builder1.build();
        HashMap map1 = new HashMap<>();
        FieldAnnotations.last(config1, map1);
    }

    private ChainTwoEncoderAlt() {}

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ChainTwoAltRecord recordWriter = (ChainTwoAltRecord) obj;
        q7.e_2 dataWriter = (q7.e_2) obj2;
        // Encoding this type is unsupported and always throws.
        throw null;
    }
}
