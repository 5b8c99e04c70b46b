/*
 * Collects encoders by class before a JSON encoder is built; the fallback starts as
 * DefaultEncoder, and null values are kept while d is false.
 */
package s7;

import app.codec.DefaultEncoder;
import app.encoders.ObjectEncoder;
import encoderconfig.EncoderRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * firebase-encoders-json's JsonDataEncoderBuilder under its R8 name: a holds the object encoders,
 * b the value encoders, c the fallback, d whether null values are left out.
 */
public final class e_2 implements EncoderRegistry {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public ObjectEncoder c = DefaultEncoder.INSTANCE;
    public boolean d;

    @Override
    public final EncoderRegistry register(Class type, ObjectEncoder encoder) {
        this.a.put(type, encoder);
        // Registering an object encoder drops any value encoder for that class, and registering
        // the same class again replaces the earlier encoder.
        this.b.remove(type);
        return this;
    }
}
