/*
 * Singleton ObjectEncoder for ResultInfo values whose static block builds descriptors for tags 1
 * and 2.
 */
package app.model;

import java.io.IOException;
import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ObjectEncoder;

public final class ResultEncoder implements ObjectEncoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    static {
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.tag = 1;
        ProtobufTag statusDescriptor = builder.build();
        HashMap statusMap = new HashMap<>();
        // The first field uses next to obtain the builder for tag 2; the second and final field
        // uses last.
        builder = FieldAnnotations.next(statusDescriptor, statusMap);
        builder.tag = 2;
        ProtobufTag errorDescriptor = builder.build();
        HashMap errorMap = new HashMap<>();
        FieldAnnotations.last(errorDescriptor, errorMap);
    }

    private ResultEncoder() {
    }

    @Override
    public final void encode(Object result, Object encoderContext) throws IOException {
        // Casting fails with ClassCastException for arguments of other types.
        ResultInfo result2 = (ResultInfo) result;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }
}
