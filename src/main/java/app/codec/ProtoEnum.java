/*
 * The number each constant returns must stay fixed, because the wire value is that number and not
 * its position.
 */
package app.codec;

/**
 * An enum with protobuf numbers; ProtobufDataEncoderContext writes getNumber(), not the ordinal.
 */
public interface ProtoEnum {
    int getNumber();
}
