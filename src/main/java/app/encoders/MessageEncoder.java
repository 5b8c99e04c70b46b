package app.encoders;

/**
 * q7.d_2 (firebase-encoders' ObjectEncoder) under the name the step encoders use.
 */
public interface MessageEncoder extends q7.d_2 {
}
