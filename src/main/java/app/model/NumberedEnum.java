/*
 * Distinct from app.encoding.NumberedEnum; this interface exposes getValue rather than getNumber.
 */
package app.model;

/**
 * An enum with a wire number.
 */
public interface NumberedEnum {
    int getValue();
}
