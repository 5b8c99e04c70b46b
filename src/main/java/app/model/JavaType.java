/*
 * FieldSet.isInitialized checks only singular MESSAGE values.
 */
package app.model;

public enum JavaType {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
