package q8;

import com.google.gson.reflect.TypeToken;

/**
 * Gson's TypeToken under its R8 name.
 */
public class a_2<T> extends TypeToken<T> {
    protected a_2() {
    }
}
