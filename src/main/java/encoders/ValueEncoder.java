package encoders;

/**
 * q7.d_2 (firebase-encoders' ObjectEncoder) under the name the field encoders use; despite the
 * name it encodes whole messages.
 */
public interface ValueEncoder extends q7.d_2 {
}
