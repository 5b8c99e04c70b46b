/*
 * Singleton MessageEncoder for FiveFieldRecord. Its static initializer chains ProtoTagBuilder and
 * FieldAnnotations calls to build tags numbered 1 through 5. Each tag is passed with its own new
 * HashMap, and the next call in the chain returns the builder for the following tag.
 */
package app.model;

import encoding.EncoderContext;
import encoding.MessageEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class FiveFieldRecordEncoder implements MessageEncoder {

    /**
     * INSTANCE is assigned before the static block below runs, because static initializers execute
     * in textual order.
     */
    public static final FiveFieldRecordEncoder INSTANCE = new FiveFieldRecordEncoder();

    // Builds the tags for fields 1 to 5; each helper call hands back the builder for the next tag.
    static {
        ProtoTagBuilder builder1 = new ProtoTagBuilder();
        builder1.tag = 1;
        ProtoTag tag1 = builder1.build();
        HashMap map1 = new HashMap();
        ProtoTagBuilder builder2 = FieldAnnotations.next(tag1, map1);

        builder2.tag = 2;
        ProtoTag tag2 = builder2.build();
        HashMap map2 = new HashMap();
        ProtoTagBuilder builder3 = FieldAnnotations.next(tag2, map2);

        builder3.tag = 3;
        ProtoTag tag3 = builder3.build();
        HashMap map3 = new HashMap();
        ProtoTagBuilder builder4 = FieldAnnotations.next(tag3, map3);

        builder4.tag = 4;
        ProtoTag tag4 = builder4.build();
        HashMap map4 = new HashMap();
        ProtoTagBuilder builder5 = FieldAnnotations.next(tag4, map4);

        builder5.tag = 5;
        ProtoTag tag5 = builder5.build();
        HashMap map5 = new HashMap();
        // The final tag goes through last instead of next, so the chain ends here and yields no
        // further builder.
        FieldAnnotations.last(tag5, map5);
    }

    private FiveFieldRecordEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fix the expected argument types; any other record or context type raises
        // ClassCastException at this point.
        FiveFieldRecord record = (FiveFieldRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
