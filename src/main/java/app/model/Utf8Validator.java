package app.model;

/**
 * Another name of Utf8Support.PROCESSOR's check.
 */
public final class Utf8Validator {
    private Utf8Validator() {
    }

    public static boolean isValid(byte[] bytes, int offset, int limit) {
        return Utf8Support.PROCESSOR.isValid(bytes, offset, limit);
    }
}
