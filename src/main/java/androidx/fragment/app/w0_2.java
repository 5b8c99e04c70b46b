package androidx.fragment.app;

/**
 * R8-outlined StringBuilder helpers (app side, not part of androidx.fragment).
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
}
