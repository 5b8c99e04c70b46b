/*
 * Wraps one ProtobufDataEncoderContext, built from the output stream, the two encoder maps and a
 * fallback encoder, and forwards each add call to it with the same arguments. Every method returns
 * this wrapper rather than the inner context, so chained calls stay on the wrapper, and an
 * IOException from the inner context passes straight to the caller.
 */
package app.codec;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * ProtobufDataEncoderContext under the name TransportLogger uses: every add goes to one.
 */
public final class ProtoEncoderContext implements ObjectEncoderContext {
    public final ProtobufDataEncoderContext context;

    public ProtoEncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        // The wrapper creates and owns the inner context, and out receives whatever that context
        // writes.
        this.context = new ProtobufDataEncoderContext(out, objectEncoders, valueEncoders, fallbackEncoder);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // The inner call's return value is ignored, so chaining always continues on this wrapper.
        this.context.add(field, value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        this.context.addBoolean(field, value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        this.context.addInt(field, value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        this.context.addLong(field, value);
        return this;
    }
}
