package n8;

import com.google.gson.internal.$Gson$Preconditions;

/**
 * Gson's argument check under its R8 name.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(boolean condition) {
        $Gson$Preconditions.checkArgument(condition);
    }
}
