/*
 * Every add returns an ObjectEncoderContext so calls can chain; the typed variants take primitive
 * boolean, int and long values unboxed, and all may throw IOException.
 */
package app.encoders;

import java.io.IOException;

/**
 * The object encoder context ProtobufDataEncoderContext implements: each add writes one field.
 */
public interface ObjectEncoderContext extends encoders.EncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;
}
