/*
 * Singleton object encoder for Message6 values; loading the class builds field annotations for
 * tags 1, 2 and 3.
 */
package app.codec;

import java.io.IOException;
import java.util.HashMap;

public final class MessageEncoder6 implements app.encoders.ObjectEncoder {
  public static final MessageEncoder6 INSTANCE = new MessageEncoder6();

  static {
    // Builders are chained through FieldAnnotations.next, each call taking the previous annotation
    // and an empty HashMap, and the tag 3 annotation is passed to FieldAnnotations.last.
    FieldDescriptorBuilder b1 = new FieldDescriptorBuilder();
    b1.tag = 1;
    ProtobufAnnotation a1 = b1.build();
    HashMap m1 = new HashMap();
    FieldDescriptorBuilder b2 = FieldAnnotations.next(a1, m1);
    b2.tag = 2;
    ProtobufAnnotation a2 = b2.build();
    HashMap m2 = new HashMap();
    FieldDescriptorBuilder b3 = FieldAnnotations.next(a2, m2);
    b3.tag = 3;
    ProtobufAnnotation a3 = b3.build();
    HashMap m3 = new HashMap();
    FieldAnnotations.last(a3, m3);
  }

  private MessageEncoder6() {}

  @Override
  public final void encode(final Object example, final Object _encoderContext) throws IOException {
    Message6 message = (Message6) example;
    app.encoders.ObjectEncoderContext encoderContext = (app.encoders.ObjectEncoderContext) _encoderContext;
    throw null;
  }
}
