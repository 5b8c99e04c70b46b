package encoders;

/**
 * q7.d_2 (firebase-encoders' ObjectEncoder) under the name the schema encoders use.
 */
public interface ObjectEncoder extends q7.d_2 {
}
