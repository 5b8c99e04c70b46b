package m7;

/**
 * firebase-components' ComponentContainer under its R8 name.
 */
public interface d_2 {
}
