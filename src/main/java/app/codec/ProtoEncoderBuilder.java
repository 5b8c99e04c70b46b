/*
 * Registers object encoders in a HashMap keyed by class and returns itself, so register calls can
 * be chained.
 */
package app.codec;

import app.encoders.ObjectEncoder;
import encoderconfig.EncoderRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the encoders for ProtoEncoderContext. Registering a class again replaces its encoder.
 */
public final class ProtoEncoderBuilder implements EncoderRegistry {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    /**
     * This is always DefaultEncoder.INSTANCE, and because the field is final it cannot be
     * replaced.
     */
    public final DefaultEncoder fallbackEncoder = DefaultEncoder.INSTANCE;

    @Override
    public final EncoderRegistry register(Class type, ObjectEncoder encoder) {
        this.objectEncoders.put(type, encoder);
        // Removing the class from valueEncoders means a class is never in both maps at once after
        // it is registered here.
        this.valueEncoders.remove(type);
        return this;
    }
}
