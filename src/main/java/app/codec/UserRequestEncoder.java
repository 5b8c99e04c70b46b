/*
 * The private constructor leaves INSTANCE as the sole instance, and encode is inherited unchanged
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for UserRequest in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class UserRequestEncoder extends UnsupportedEncoder {
    public static final UserRequestEncoder INSTANCE = new UserRequestEncoder();

    private UserRequestEncoder() {
    }
}
