package app.encoders;

/**
 * q7.e_2 (firebase-encoders' ObjectEncoderContext) under the name the region encoders use.
 */
public interface EncodingContext extends q7.e_2 {
}
