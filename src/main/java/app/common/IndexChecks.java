/*
 * The private constructor blocks instances, and checkElementIndex returns
 * CommonUtils.checkElementIndex's result unchanged, along with any exception it throws.
 */
package app.common;

import app.encoding.CommonUtils;

/**
 * Guava's Preconditions.checkElementIndex under a second name, passing to CommonUtils.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        return CommonUtils.checkElementIndex(index, size);
    }
}
