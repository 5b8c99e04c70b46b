/*
 * Writes objects as JSON through an android.util.JsonWriter over the given Writer: g wraps one
 * encoder's output in a single object, and i must be called at the end so buffered text reaches
 * the writer.
 */
package s7;

import android.util.JsonWriter;

import app.encoders.ObjectEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * firebase-encoders-json's JSON encoder context under its R8 name: g writes a value as a JSON
 * object through its encoder, i finishes the output; b is the JsonWriter.
 */
public final class f_2 {
    public final JsonWriter b;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public f_2(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final f_2 g(Object value) throws IOException {
        // Looked up by exact runtime class, so a subclass of a registered type gets the fallback;
        // a null value throws NullPointerException.
        ObjectEncoder encoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        this.b.beginObject();
        (encoder != null ? encoder : this.fallbackEncoder).encode(value, this);
        this.b.endObject();
        return this;
    }

    public final void i() throws IOException {
        this.b.flush();
    }
}
