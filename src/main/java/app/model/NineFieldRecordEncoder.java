/*
 * Singleton MessageEncoder for NineFieldRecord. Its static initializer builds tags 1 through 9 as
 * one chain: each ProtoTagBuilder gets a tag number, is built, and is passed to
 * FieldAnnotations.next with a new HashMap. That call returns the builder for the following
 * number. The ninth tag goes to FieldAnnotations.last instead, which ends the chain.
 */
package app.model;

import encoding.EncoderContext;
import encoding.MessageEncoder;

import java.io.IOException;
import java.util.HashMap;

public final class NineFieldRecordEncoder implements MessageEncoder {

    /**
     * Assigned before the static block runs, because static initializers execute in textual order.
     */
    public static final NineFieldRecordEncoder INSTANCE = new NineFieldRecordEncoder();

    // Builds the tags for fields 1 to 9; each helper call hands back the builder for the next tag.
    static {
        // The chain must start with a builder created directly; every later builder comes from the
        // previous next call.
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
        ProtoTagBuilder builder6 = FieldAnnotations.next(tag5, map5);

        builder6.tag = 6;
        ProtoTag tag6 = builder6.build();
        HashMap map6 = new HashMap();
        ProtoTagBuilder builder7 = FieldAnnotations.next(tag6, map6);

        builder7.tag = 7;
        ProtoTag tag7 = builder7.build();
        HashMap map7 = new HashMap();
        ProtoTagBuilder builder8 = FieldAnnotations.next(tag7, map7);

        builder8.tag = 8;
        ProtoTag tag8 = builder8.build();
        HashMap map8 = new HashMap();
        ProtoTagBuilder builder9 = FieldAnnotations.next(tag8, map8);

        builder9.tag = 9;
        ProtoTag tag9 = builder9.build();
        HashMap map9 = new HashMap();
        // Tag 9 is handed to last rather than next, so no tenth builder is produced.
        FieldAnnotations.last(tag9, map9);
    }

    private NineFieldRecordEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fix the argument types; passing any other record or context class raises
        // ClassCastException here.
        NineFieldRecord record = (NineFieldRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
