/*
 * Pairs a fixed ProtobufDataEncoderContext with three public mutable fields, nested, field and
 * skipDefault, which any holder can overwrite between values without building a new context.
 */
package app.codec;

import app.encoders.FieldDescriptor;

/**
 * The context ProtobufDataEncoderContext hands a value encoder: the field and the mode of the
 * value being written. No value encoder is registered, so nothing writes through it.
 */
public final class ValueEncoderContext {
    public final ProtobufDataEncoderContext objectContext;
    public boolean nested;
    public FieldDescriptor field;
    public boolean skipDefault;

    public ValueEncoderContext(ProtobufDataEncoderContext objectContext) {
        this.objectContext = objectContext;
    }
}
