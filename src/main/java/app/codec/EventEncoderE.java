/*
 * Provides a single shared encoder for EventRecordE. Class loading creates INSTANCE and then
 * builds tag properties 1 to 5 in a chain, passing each with a new empty map to FieldAnnotations
 * and taking the next builder from it; encode checks its argument types by casting.
 */
package app.codec;

import java.io.IOException;
import java.util.HashMap;

public final class EventEncoderE implements q7.d_2 {
    public static final EventEncoderE INSTANCE = new EventEncoderE();

    static {
        // Field tags 1 to 5.
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        TagProperty property1 = builder1.build();
        HashMap properties1 = new HashMap<>();
        TagBuilder builder2 = FieldAnnotations.next(property1, properties1);
        builder2.tag = 2;
        TagProperty property2 = builder2.build();
        HashMap properties2 = new HashMap<>();
        TagBuilder builder3 = FieldAnnotations.next(property2, properties2);
        builder3.tag = 3;
        TagProperty property3 = builder3.build();
        HashMap properties3 = new HashMap<>();
        TagBuilder builder4 = FieldAnnotations.next(property3, properties3);
        builder4.tag = 4;
        TagProperty property4 = builder4.build();
        HashMap properties4 = new HashMap<>();
        TagBuilder builder5 = FieldAnnotations.next(property4, properties4);
        builder5.tag = 5;
        TagProperty property5 = builder5.build();
        HashMap properties5 = new HashMap<>();
        // The final property goes to last instead of next, which closes the chain at tag 5.
        FieldAnnotations.last(property5, properties5);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of another type fails here with a ClassCastException; a null value passes the
        // cast.
        EventRecordE record = (EventRecordE) value;
        q7.e_2 encoderContext = (q7.e_2) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    private EventEncoderE() {
    }
}
