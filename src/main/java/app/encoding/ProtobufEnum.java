/*
 * Lets an enum give its own wire number, independent of declaration order.
 */
package app.encoding;

/**
 * An enum with protobuf numbers; ProtobufWriter writes getNumber(), not the ordinal.
 */
public interface ProtobufEnum {
    int getNumber();
}
