/*
 * errorCode is an untyped public field, null until a caller sets it.
 */
package app.encoding;

/**
 * The value ErrorCodeEncoder writes: its error code, as field 1.
 */
public final class ErrorCodeRecord {
    public Object errorCode;
}
