/*
 * Singleton object encoder for Message0 values; loading the class runs a static block that builds
 * field annotations for tags 1 through 7 in order.
 */
package app.codec;

import java.io.IOException;
import java.util.HashMap;

public final class MessageEncoder0 implements app.encoders.ObjectEncoder {
  /**
   * The only instance, since the constructor is private.
   */
  public static final MessageEncoder0 INSTANCE = new MessageEncoder0();

  static {
    // Each step sets a builder's tag and builds an annotation, which goes with a fresh empty
    // HashMap to FieldAnnotations.next; the builder that call returns takes the following tag, and
    // FieldAnnotations.last ends the chain after tag 7.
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
    FieldDescriptorBuilder b4 = FieldAnnotations.next(a3, m3);
    b4.tag = 4;
    ProtobufAnnotation a4 = b4.build();
    HashMap m4 = new HashMap();
    FieldDescriptorBuilder b5 = FieldAnnotations.next(a4, m4);
    b5.tag = 5;
    ProtobufAnnotation a5 = b5.build();
    HashMap m5 = new HashMap();
    FieldDescriptorBuilder b6 = FieldAnnotations.next(a5, m5);
    b6.tag = 6;
    ProtobufAnnotation a6 = b6.build();
    HashMap m6 = new HashMap();
    FieldDescriptorBuilder b7 = FieldAnnotations.next(a6, m6);
    b7.tag = 7;
    ProtobufAnnotation a7 = b7.build();
    HashMap m7 = new HashMap();
    FieldAnnotations.last(a7, m7);
  }

  private MessageEncoder0() {}

  @Override
  public final void encode(final Object example, final Object _encoderContext) throws IOException {
    // Both casts throw ClassCastException when given anything other than a Message0 and an
    // ObjectEncoderContext.
    Message0 message = (Message0) example;
    app.encoders.ObjectEncoderContext encoderContext = (app.encoders.ObjectEncoderContext) _encoderContext;
    throw null;
  }
}
