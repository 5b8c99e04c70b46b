package android.support.v4.media;

import app.model.ProtoTag;
import app.model.ProtoTagBuilder;
import app.model.ProtobufTag;
import app.model.ProtobufTagBuilder;

import java.util.HashMap;

/**
 * R8 outlines shared by several classes (no library class behind the name).
 */
public final class b_2 {
    private b_2() {
    }

    public static String e(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * A step of the app/model encoders' tag chains: files tag in properties under its class and
     * returns the builder for the next field.
     */
    public static ProtobufTagBuilder i(ProtobufTag tag, HashMap properties, ProtobufTag same, HashMap sameProperties) {
        properties.put(tag.getClass(), tag);
        return new ProtobufTagBuilder();
    }

    /** The same step for ProtoTag chains. */
    public static ProtoTagBuilder i(ProtoTag tag, HashMap properties, ProtoTag same, HashMap sameProperties) {
        properties.put(tag.getClass(), tag);
        return new ProtoTagBuilder();
    }
}
