/*
 * Singleton ObjectEncoder for FrameInfo values; its static block registers one field descriptor
 * with protobuf tag 1.
 */
package app.model;

import java.io.IOException;
import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ObjectEncoder;

public final class FrameEncoder implements ObjectEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();

    static {
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.tag = 1;
        ProtobufTag frameNumberDescriptor = builder.build();
        HashMap frameNumberMap = new HashMap<>();
        // With a single field there is no next step, so the only descriptor goes straight to
        // FieldAnnotations.last with its own empty map.
        FieldAnnotations.last(frameNumberDescriptor, frameNumberMap);
    }

    private FrameEncoder() {
    }


    @Override
    public final void encode(Object frame, Object encoderContext) throws IOException {
        FrameInfo frame2 = (FrameInfo) frame;
        EncoderContext encoderContext2 = (EncoderContext) encoderContext;
        throw null;
    }
}
