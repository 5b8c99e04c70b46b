package app.model;

import java.io.IOException;
import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ObjectEncoder;

public final class RequestEncoder implements ObjectEncoder {
    public static final RequestEncoder INSTANCE = new RequestEncoder();

    static {
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.tag = 1;
        ProtobufTag apiKeyDescriptor = builder.build();
        HashMap apiKeyMap = new HashMap<>();
        builder = android.support.v4.media.b_2.i(apiKeyDescriptor, apiKeyMap, apiKeyDescriptor, apiKeyMap);
        builder.tag = 2;
        ProtobufTag modelDescriptor = builder.build();
        HashMap modelMap = new HashMap<>();
        builder = android.support.v4.media.b_2.i(modelDescriptor, modelMap, modelDescriptor, modelMap);
        builder.tag = 3;
        ProtobufTag optionsDescriptor = builder.build();
        HashMap optionsMap = new HashMap<>();
        builder = android.support.v4.media.b_2.i(optionsDescriptor, optionsMap, optionsDescriptor, optionsMap);
        builder.tag = 4;
        ProtobufTag imagesDescriptor = builder.build();
        HashMap imagesMap = new HashMap<>();
        builder = android.support.v4.media.b_2.i(imagesDescriptor, imagesMap, imagesDescriptor, imagesMap);
        builder.tag = 5;
        ProtobufTag paramsDescriptor = builder.build();
        HashMap paramsMap = new HashMap<>();
        androidx.appcompat.widget.a_2.e(paramsDescriptor, paramsMap, paramsDescriptor, paramsMap);
    }

    private RequestEncoder() {
    }

    @Override
    public final void encode(Object request, Object encoderContext) throws IOException {
        RequestInfo request2 = (RequestInfo) request;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }
}
