package collections;

import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The list's first element; the list must not be empty.
     */
    public static <T> T first(List<T> list) {
        return list.get(0);
    }
}
