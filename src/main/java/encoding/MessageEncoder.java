package encoding;

/**
 * q7.d_2 (firebase-encoders' ObjectEncoder) under the name the app/model record encoders use.
 */
public interface MessageEncoder extends q7.d_2 {
}
