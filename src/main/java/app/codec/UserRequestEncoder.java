package app.codec;

/** Registered for UserRequest in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class UserRequestEncoder extends UnsupportedEncoder {
    public static final UserRequestEncoder INSTANCE = new UserRequestEncoder();

    private UserRequestEncoder() {
    }
}
