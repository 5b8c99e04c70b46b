/*
 * A static forwarder: it returns true when both arguments are null, or when first.equals(second).
 */
package util;

/**
 * Glide's Util.bothNullOrEqual (Util is final).
 */
public final class Util {
    private Util() {
    }

    public static boolean bothNullOrEqual(Object first, Object second) {
        return com.bumptech.glide.util.Util.bothNullOrEqual(first, second);
    }
}
