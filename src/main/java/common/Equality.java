/*
 * A non-instantiable holder of one static equality check, delegating straight to
 * CommonUtils.equal.
 */
package common;

import app.encoding.CommonUtils;

/**
 * Guava's Objects.equal, passing to CommonUtils.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return CommonUtils.equal(first, second);
    }
}
