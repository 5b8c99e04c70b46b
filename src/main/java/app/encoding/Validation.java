/*
 * Static pass-throughs that give callers one small entry point to CommonUtils' index checks and
 * messages. The private constructor keeps it from being instantiated.
 */
package app.encoding;

/**
 * The index checks app/codec uses, passing to CommonUtils (Guava's Preconditions).
 */
public final class Validation {
    private Validation() {
    }

    public static int checkElementIndex(int index, int size) {
        return CommonUtils.checkElementIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        CommonUtils.checkPositionIndexes(start, end, size);
    }

    public static String badPositionIndex(int index, int size, String desc) {
        return CommonUtils.badIndexMessage(index, size, desc);
    }
}
