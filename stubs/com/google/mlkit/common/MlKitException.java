package com.google.mlkit.common;

/**
 * Stands in for ML Kit's MlKitException (com.google.mlkit:common, not served): a checked
 * exception carrying an error code.
 */
public class MlKitException extends Exception {
    /** The argument (for example an image) is not usable. */
    public static final int INVALID_ARGUMENT = 3;

    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
