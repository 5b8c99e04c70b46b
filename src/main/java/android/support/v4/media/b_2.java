package android.support.v4.media;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * R8-outlined helpers (app side, not part of the support library).
 */
public final class b_2 {
    private b_2() {
    }

    /** An unmodifiable copy of map (firebase-encoders' field properties). */
    public static Map h(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
