package encoders;

/**
 * q7.e_2 (firebase-encoders' ObjectEncoderContext) under the name the schema encoders use.
 */
public interface ObjectEncoderContext extends q7.e_2 {
}
