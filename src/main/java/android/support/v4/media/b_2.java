package android.support.v4.media;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * R8 outlines shared by several classes (no library class behind the name).
 */
public final class b_2 {
    private b_2() {
    }

    public static String e(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** An unmodifiable copy of map (firebase-encoders' field properties). */
    public static Map h(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
