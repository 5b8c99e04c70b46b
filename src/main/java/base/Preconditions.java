package base;

import app.encoding.CommonUtils;

/**
 * Guava's Preconditions.checkElementIndex, passing to CommonUtils.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static int checkElementIndex(int index, int size) {
        return CommonUtils.checkElementIndex(index, size);
    }
}
