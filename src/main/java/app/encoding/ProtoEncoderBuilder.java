/*
 * Collects encoders per class for a registrar, with DefaultObjectEncoder as the fallback. register
 * maps a class to its encoder, replacing any earlier one. It then drops that class from cache so
 * an older entry does not stay after the change, and returns this for chaining.
 */
package app.encoding;

import encoding.ObjectSerializer;
import encodingconfig.EncoderRegistrar;

import java.util.HashMap;

public final class ProtoEncoderBuilder implements EncoderRegistrar {
    public static final DefaultObjectEncoder DEFAULT_ENCODER = DefaultObjectEncoder.INSTANCE;
    public final HashMap encoders = new HashMap<>();
    public final HashMap cache = new HashMap<>();
    public final DefaultObjectEncoder fallbackEncoder = ProtoEncoderBuilder.DEFAULT_ENCODER;

    @Override
    public final EncoderRegistrar register(Class cls, ObjectSerializer encoder) {
        this.encoders.put(cls, encoder);
        this.cache.remove(cls);
        return this;
    }
}
