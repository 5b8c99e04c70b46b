package encoding;

/**
 * q7.e_2 (firebase-encoders' ObjectEncoderContext) under the name the face encoders use.
 */
public interface SerializerContext extends q7.e_2 {
}
