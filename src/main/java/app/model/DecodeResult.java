/*
 * A mutable out-parameter that decode methods write their read value into.
 */
package app.model;

/**
 * What the last decode step read: an int, a long or an object.
 */
public class DecodeResult {
    public int intValue;
    public long longValue;
    public Object objectValue;
}
