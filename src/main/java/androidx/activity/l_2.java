package androidx.activity;

/**
 * The name of an unboxed status value (1 SUCCESS, 2 ERROR, 3 LOADING), as the enum's name() gave.
 */
public final class l_2 {
    private l_2() {
    }

    public static String k(int status) {
        switch (status) {
            case 1:
                return "SUCCESS";
            case 2:
                return "ERROR";
            case 3:
                return "LOADING";
            default:
                return "null";
        }
    }
}
