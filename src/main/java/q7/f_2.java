package q7;

/**
 * firebase-encoders' ValueEncoder under its R8 name.
 */
public interface f_2 extends b_2 {
}
