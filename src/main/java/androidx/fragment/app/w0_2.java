package androidx.fragment.app;

import app.ads.renderer.InstanceSource;
import app.ads.renderer.InstanceSupplier;
import app.ads.renderer.Memoizer;
import app.ads.renderer.PairedSourceFactory;
import app.codec.ProtobufAnnotation;
import app.codec.TagBuilder;

import java.util.Map;

/**
 * R8-outlined helpers (app side, not part of androidx.fragment).
 */
public final class w0_2 {
    private w0_2() {
    }

    /** prefix followed by value, built in a StringBuilder of the given initial capacity. */
    public static String b(int capacity, String prefix, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * A step of the codec encoders' field-annotation chains: files annotation in properties under
     * ProtobufAnnotation.class and returns a builder for the next field. TagBuilder is the last of
     * the builder chain, so it fits every builder name the encoders use.
     */
    public static TagBuilder d(ProtobufAnnotation annotation, Map properties, ProtobufAnnotation same, Map sameProperties) {
        properties.put(ProtobufAnnotation.class, annotation);
        return new TagBuilder();
    }

    /** The ad wiring's memoized source over two inputs, for the given variant. */
    public static InstanceSource a(InstanceSupplier first, InstanceSupplier second, int variant) {
        return Memoizer.memoize(new PairedSourceFactory(first, second, variant));
    }
}
