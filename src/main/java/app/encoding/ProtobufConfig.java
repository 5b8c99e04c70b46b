/*
 * Declares the two values an encoder reads for each annotated field: the number the field is
 * written under and, for integers, which wire form to use.
 */
package app.encoding;

import java.lang.annotation.Annotation;

/**
 * The @Protobuf field annotation (firebase-encoders-proto): the field number and how an integer
 * value is written. The encoders also use it as ProtobufTag, ProtobufAnnotation and
 * FieldAnnotation; ProtobufConfigImpl is the one implementation.
 */
public interface ProtobufConfig extends Annotation {
    int tag();

    IntEncoding intEncoding();

    /**
     * By ordinal: DEFAULT a plain varint, SIGNED a zigzag varint, FIXED fixed width.
     */
    enum IntEncoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
