/*
 * Non-instantiable; areEqual returns exactly what CommonUtils.equal returns for the same two
 * arguments.
 */
package common;

import app.encoding.CommonUtils;

/**
 * Guava's Objects.equal under a second name, passing to CommonUtils.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return CommonUtils.equal(first, second);
    }
}
