package l8;

import com.google.gson.Gson;

/**
 * Gson as the type adapter factories see it (Gson itself is final).
 */
public final class j_2 {
    public final Gson gson;

    public j_2(Gson gson) {
        this.gson = gson;
    }
}
