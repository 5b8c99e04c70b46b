package q7;

/**
 * firebase-encoders' ObjectEncoder under its R8 name; it is also the real (raw) ObjectEncoder.
 */
public interface d_2 extends app.encoders.ObjectEncoder, com.google.firebase.encoders.ObjectEncoder {
}
