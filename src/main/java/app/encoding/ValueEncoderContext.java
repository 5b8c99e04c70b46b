/*
 * Wraps a ProtobufWriter for one field. The caller sets fieldName and nested, then the encoder
 * adds a single string or boolean, and that value is written under the field.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;

import encoding.ValueContext;

import java.io.IOException;

/**
 * Accepts exactly one value. Any second add, of either kind, throws EncodingException.
 */
public final class ValueEncoderContext implements ValueContext {
    /**
     * Must be set before any add, since each write passes it to the writer as the field to encode
     * under.
     */
    public q7.c_2 fieldName;
    /**
     * Starts false and is never reset here, so an instance accepts one value unless a caller
     * clears this flag.
     */
    public boolean encoded = false;
    /**
     * Passed unchanged to every writer call.
     */
    public boolean nested = false;
    public final ProtobufWriter writer;

    public ValueEncoderContext(ProtobufWriter writer) {
        this.writer = writer;
    }

    @Override
    public final ValueContext addString(String value) throws IOException {
        // encoded is set before the write, so a write that throws still blocks a second value.
        if (!this.encoded) {
            this.encoded = true;
            this.writer.encodeValue(this.fieldName, value, this.nested);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ValueContext addBoolean(boolean value) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            // Booleans are written as ints, 1 for true and 0 for false.
            this.writer.encodeInt(this.fieldName, value ? 1 : 0, this.nested);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
