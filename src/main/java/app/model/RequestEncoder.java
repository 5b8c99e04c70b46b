/*
 * Singleton ObjectEncoder for RequestInfo values; its static block builds field descriptors for
 * protobuf tags 1 to 5.
 */
package app.model;

import java.io.IOException;
import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ObjectEncoder;

public final class RequestEncoder implements ObjectEncoder {
    public static final RequestEncoder INSTANCE = new RequestEncoder();

    static {
        // One builder is carried through: set the tag, build the descriptor, then take the builder
        // that FieldAnnotations.next returns for the following field.
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.tag = 1;
        ProtobufTag apiKeyDescriptor = builder.build();
        // Every field gets a fresh empty HashMap of its own.
        HashMap apiKeyMap = new HashMap<>();
        builder = FieldAnnotations.next(apiKeyDescriptor, apiKeyMap);
        builder.tag = 2;
        ProtobufTag modelDescriptor = builder.build();
        HashMap modelMap = new HashMap<>();
        builder = FieldAnnotations.next(modelDescriptor, modelMap);
        builder.tag = 3;
        ProtobufTag optionsDescriptor = builder.build();
        HashMap optionsMap = new HashMap<>();
        builder = FieldAnnotations.next(optionsDescriptor, optionsMap);
        builder.tag = 4;
        ProtobufTag imagesDescriptor = builder.build();
        HashMap imagesMap = new HashMap<>();
        builder = FieldAnnotations.next(imagesDescriptor, imagesMap);
        builder.tag = 5;
        ProtobufTag paramsDescriptor = builder.build();
        HashMap paramsMap = new HashMap<>();
        // Tag 5, the last field, closes the chain with FieldAnnotations.last instead of next.
        FieldAnnotations.last(paramsDescriptor, paramsMap);
    }

    private RequestEncoder() {
    }

    @Override
    public final void encode(Object request, Object encoderContext) throws IOException {
        // The arguments are cast to RequestInfo and EncoderContext, so other types throw
        // ClassCastException.
        RequestInfo request2 = (RequestInfo) request;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }
}
