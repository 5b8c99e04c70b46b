/*
 * Singleton q7.d_2 encoder for ChainFiveRecord values. Loading the class runs a static block that
 * builds ProtobufConfig annotations for tags 1 to 5 in order, each built from the builder handed
 * back by the previous FieldAnnotations step. encode casts both arguments before it throws, so an
 * argument of the wrong type fails with ClassCastException instead of NullPointerException.
 */
package app.encoding;

import java.io.IOException;
import java.util.HashMap;

public final class ChainFiveEncoder implements q7.d_2 {
    public static final ChainFiveEncoder INSTANCE = new ChainFiveEncoder();

    // Field configs with tags 1 to 5.
    static {
        ProtobufConfigBuilder builder = new ProtobufConfigBuilder();
        builder.tag = 1;
        ProtobufConfig config = builder.build();
        HashMap map = new HashMap<>();
        // FieldAnnotations.next takes the config just built and a fresh map, and returns the
        // builder used for the next tag.
        ProtobufConfigBuilder builder1 = FieldAnnotations.next(config, map);
        builder1.tag = 2;
        ProtobufConfig config1 = builder1.build();
        HashMap map1 = new HashMap<>();
        ProtobufConfigBuilder builder2 = FieldAnnotations.next(config1, map1);
        builder2.tag = 3;
        ProtobufConfig config2 = builder2.build();
        HashMap map2 = new HashMap<>();
        ProtobufConfigBuilder builder3 = FieldAnnotations.next(config2, map2);
        builder3.tag = 4;
        ProtobufConfig config3 = builder3.build();
        HashMap map3 = new HashMap<>();
        ProtobufConfigBuilder builder4 = FieldAnnotations.next(config3, map3);
        builder4.tag = 5;
        ProtobufConfig config4 = builder4.build();
        HashMap map4 = new HashMap<>();
        // FieldAnnotations.last closes the chain after tag 5 and returns no builder.
        FieldAnnotations.last(config4, map4);
    }

    private ChainFiveEncoder() {}

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ChainFiveRecord recordWriter = (ChainFiveRecord) obj;
        q7.e_2 dataWriter = (q7.e_2) obj2;
        // Encoding this type is unsupported and always throws.
        throw null;
    }
}
