package androidx.fragment.app;

/**
 * The ordinal of an unboxed status value (1 SUCCESS, 2 ERROR, 3 LOADING).
 */
public final class x0_2 {
    private x0_2() {
    }

    public static int b(int status) {
        if (status == 0) {
            throw null;
        }
        return status - 1;
    }
}
