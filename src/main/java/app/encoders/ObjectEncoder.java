package app.encoders;

/**
 * q7.b_2 (firebase-encoders' Encoder) under the name the codec encoders use.
 */
public interface ObjectEncoder extends q7.b_2 {
}
