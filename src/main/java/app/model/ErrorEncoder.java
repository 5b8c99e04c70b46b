/*
 * Singleton ObjectEncoder for ErrorInfo values whose static block builds descriptors for protobuf
 * field tags 1 through 6.
 */
package app.model;

import java.io.IOException;
import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ObjectEncoder;

public final class ErrorEncoder implements ObjectEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        // One builder is threaded through the chain: each descriptor is built from the current tag
        // before FieldAnnotations.next returns the builder used for the following tag.
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.tag = 1;
        ProtobufTag codeDescriptor = builder.build();
        // Every descriptor gets its own fresh HashMap, passed with it to FieldAnnotations.
        HashMap codeMap = new HashMap<>();
        builder = FieldAnnotations.next(codeDescriptor, codeMap);
        builder.tag = 2;
        ProtobufTag messageDescriptor = builder.build();
        HashMap messageMap = new HashMap<>();
        builder = FieldAnnotations.next(messageDescriptor, messageMap);
        builder.tag = 3;
        ProtobufTag statusDescriptor = builder.build();
        HashMap statusMap = new HashMap<>();
        builder = FieldAnnotations.next(statusDescriptor, statusMap);
        builder.tag = 4;
        ProtobufTag detailsDescriptor = builder.build();
        HashMap detailsMap = new HashMap<>();
        builder = FieldAnnotations.next(detailsDescriptor, detailsMap);
        builder.tag = 5;
        ProtobufTag fifthDescriptor = builder.build();
        HashMap fifthMap = new HashMap<>();
        builder = FieldAnnotations.next(fifthDescriptor, fifthMap);
        builder.tag = 6;
        ProtobufTag sixthDescriptor = builder.build();
        HashMap sixthMap = new HashMap<>();
        // The sixth field goes through last rather than next, ending the chain; its result is not
        // assigned.
        FieldAnnotations.last(sixthDescriptor, sixthMap);
    }

    private ErrorEncoder() {
    }

    @Override
    public final void encode(Object error, Object encoderContext) throws IOException {
        // encode first casts its arguments to ErrorInfo and EncoderContext, so any other type
        // fails with ClassCastException.
        ErrorInfo error2 = (ErrorInfo) error;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }
}
