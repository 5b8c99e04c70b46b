package app.encoders;

/**
 * q7.d_2 (firebase-encoders' ObjectEncoder) under the name the region encoders use.
 */
public interface ValueEncoder extends q7.d_2 {
}
