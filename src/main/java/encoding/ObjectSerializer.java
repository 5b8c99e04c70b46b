package encoding;

/**
 * q7.d_2 (firebase-encoders' ObjectEncoder) under the name the face encoders use.
 */
public interface ObjectSerializer extends q7.d_2 {
}
