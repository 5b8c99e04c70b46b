package encoding;

/**
 * firebase-encoders' ObjectEncoderContext under the name the app/model record encoders cast to.
 */
public interface EncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
