/*
 * Singleton object encoder for Message9 values, building field annotations for tags 1 and 2 in a
 * static block at class load.
 */
package app.codec;

import java.io.IOException;
import java.util.HashMap;

public final class MessageEncoder9 implements app.encoders.ObjectEncoder {
  public static final MessageEncoder9 INSTANCE = new MessageEncoder9();

  static {
    // The first annotation goes with an empty HashMap to FieldAnnotations.next, whose builder gets
    // tag 2; the second goes to FieldAnnotations.last.
    FieldDescriptorBuilder b1 = new FieldDescriptorBuilder();
    b1.tag = 1;
    ProtobufAnnotation a1 = b1.build();
    HashMap m1 = new HashMap();
    FieldDescriptorBuilder b2 = FieldAnnotations.next(a1, m1);
    b2.tag = 2;
    ProtobufAnnotation a2 = b2.build();
    HashMap m2 = new HashMap();
    FieldAnnotations.last(a2, m2);
  }

  private MessageEncoder9() {}

  @Override
  public final void encode(final Object example, final Object _encoderContext) throws IOException {
    Message9 message = (Message9) example;
    app.encoders.ObjectEncoderContext encoderContext = (app.encoders.ObjectEncoderContext) _encoderContext;
    throw null;
  }
}
