/*
 * Static-only helper whose equal forwards both arguments to CommonUtils.equal unchanged.
 */
package app.common;

import app.encoding.CommonUtils;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return CommonUtils.equal(first, second);
    }
}
